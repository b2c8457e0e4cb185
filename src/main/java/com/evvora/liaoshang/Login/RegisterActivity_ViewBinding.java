/*
 * Connects RegisterActivity's annotated fields to views in its layout. Clicks on the code label,
 * register button and old-user link are routed to onViewClicked through debouncing listeners. The
 * two-argument constructor does all the binding; the one-argument form passes the activity's decor
 * view as the search root. unbind nulls the fields and detaches the listeners, and a second call
 * throws.
 */
package com.evvora.liaoshang.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View tvYzmView;
  private View btnRegisterView;
  private View tvOldUesrView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // Clickable views are looked up once, then cast for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_uesr, "field 'tvOldUesr' and method 'onViewClicked'");
    target.tvOldUesr = Utils.castView(view, R.id.tv_old_uesr, "field 'tvOldUesr'", TextView.class);
    tvOldUesrView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.etYzm = null;
    target.tvYzm = null;
    target.etYqm = null;
    target.btnRegister = null;
    target.tvOldUesr = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvOldUesrView.setOnClickListener(null);
    tvOldUesrView = null;
  }
}
