/*
 * Connects MainActivity's annotated fields and click method to views in a layout and releases them
 * again in unbind. The constructor fills each field from the source view and gives each of the
 * five tab buttons a listener that forwards to onViewClicked; unbind reverses this and can run
 * only once.
 */
package com.evvora.liaoshang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.View.customRadioButton.BadgeRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View shopView;
  private View chatView;
  private View publishView;
  private View orderView;
  private View mineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_shop, "field 'rbShop' and method 'onViewClicked'");
    target.rbShop = Utils.castView(view, R.id.rb_shop, "field 'rbShop'", RadioButton.class);
    // Each clickable view is kept in its own field so unbind can remove its listener later.
    shopView = view;
    // A ButterKnife debouncing listener, so a fast double tap does not call onViewClicked twice
    // for one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_chat, "field 'rbChat' and method 'onViewClicked'");
    target.rbChat = Utils.castView(view, R.id.rb_chat, "field 'rbChat'", BadgeRadioButton.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_publish, "field 'rbPublish' and method 'onViewClicked'");
    target.rbPublish = Utils.castView(view, R.id.rb_publish, "field 'rbPublish'", RadioButton.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_order, "field 'rbOrder' and method 'onViewClicked'");
    target.rbOrder = Utils.castView(view, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameEmpty = null;
    target.rbShop = null;
    target.rbChat = null;
    target.rbPublish = null;
    target.rbOrder = null;
    target.rbMine = null;
    target.rgBottom = null;

    // Removing the listeners stops the views from holding on to the anonymous listeners that
    // reference the activity.
    shopView.setOnClickListener(null);
    shopView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
