/*
 * Connects a MessActivity to its layout. The constructor finds each required view under the root
 * by id, casts it to the field's type and stores it in the activity. Five of those views also get
 * a debouncing click listener that forwards to the activity's onViewClicked. This object keeps
 * references to the five clickable views so that unbind can later detach their listeners. The
 * constructor must run first; unbind clears every bound field and listener and may be called only
 * once.
 */
package com.evvora.liaoshang.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class MessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that the bindings are already cleared.
   */
  private MessActivity target;

  /**
   * This field and the four below hold the views that got a click listener. unbind needs them
   * because btn_commit has no activity field to reach it through.
   */
  private View view2131230908;

  private View view2131231149;

  private View view2131231089;

  private View view2131231306;

  private View view2131230775;

  @UiThread
  public MessActivity_ViewBinding(MessActivity target) {
    // Uses the window's decor view as root, so any id in the activity's whole view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessActivity_ViewBinding(final MessActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is missing
    // or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    view2131230908 = view;
    // The debouncing listener drops further clicks until the main thread has run its queued
    // re-enable step, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method; the activity tells the views apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'rbMan' and method 'onViewClicked'");
    target.rbMan = Utils.castView(view, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_woman, "field 'cbWoman' and method 'onViewClicked'");
    target.cbWoman = Utils.castView(view, R.id.cb_woman, "field 'cbWoman'", RadioButton.class);
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etHangye = Utils.findRequiredViewAsType(source, R.id.et_hangye, "field 'etHangye'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_userId, "field 'tvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_Age, "field 'tvAge'", TextView.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    // btn_commit is looked up for its click only and gets no activity field.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131230775 = view;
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
    MessActivity target = this.target;
    // A second call to unbind fails here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbinding.
    target.ivHeadImg = null;
    target.etNickname = null;
    target.rbMan = null;
    target.cbWoman = null;
    target.etSignature = null;
    target.etCompany = null;
    target.etHangye = null;
    target.tvPhone = null;
    target.tvUserId = null;
    target.tvAge = null;
    target.etCity = null;

    // Detaching the listeners means the anonymous classes, which hold the activity, are no longer
    // reachable through these views.
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
  }
}
