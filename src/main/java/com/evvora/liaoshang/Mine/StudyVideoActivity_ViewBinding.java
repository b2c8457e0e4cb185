/*
 * Binds the views of a StudyVideoActivity to its fields and sends clicks on the tv_user and
 * tv_shoper items to the activity's onViewClicked; unbind undoes both steps. The constructor needs
 * the activity's content view to be set already, because every lookup is required and throws when
 * the id is not found. unbind may run once only, since a second call finds the target already
 * cleared and throws.
 */
package com.evvora.liaoshang.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class StudyVideoActivity_ViewBinding implements Unbinder {
  private StudyVideoActivity target;

  /**
   * Keeps the tv_user view so unbind can remove the click listener set on it below.
   */
  private View view2131298359;

  /**
   * Keeps the tv_shoper view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131298303;

  @UiThread
  public StudyVideoActivity_ViewBinding(StudyVideoActivity target) {
    // The window's decor view is the root for every id lookup in the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyVideoActivity_ViewBinding(final StudyVideoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    view2131298359 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoper, "field 'tvShoper' and method 'onViewClicked'");
    target.tvShoper = Utils.castView(view, R.id.tv_shoper, "field 'tvShoper'", TextView.class);
    view2131298303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind call fail the null check
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvUser = null;
    target.tvShoper = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    view2131298359.setOnClickListener(null);
    view2131298359 = null;
    view2131298303.setOnClickListener(null);
    view2131298303 = null;
  }
}
