/*
 * Binds LoginActivity's annotated fields to views found under a root view and routes clicks on the
 * seven clickable ones to onViewClicked. The constructor must run before the activity reads those
 * fields, and unbind undoes every link. The clickable views are also kept in fields of this class,
 * so their listeners can still be removed after the activity's own fields are nulled.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private LoginActivity target;

  private View tvRegisterView;
  private View tvForgetPwdView;
  private View btnLoginView;
  private View ivSinaView;
  private View ivWeixinView;
  private View ivQqView;
  private View tvAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is used as the root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or has another type, so
    // a layout change shows up at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The view is kept in tvRegisterView as well as cast into the target field, so unbind can
    // detach its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // DebouncingOnClickListener passes a click on to onViewClicked; the same wiring repeats for
    // each of the seven views below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sina, "field 'ivSina' and method 'onViewClicked'");
    target.ivSina = Utils.castView(view, R.id.iv_sina, "field 'ivSina'", TextView.class);
    ivSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onViewClicked'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", TextView.class);
    ivWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", TextView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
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
    LoginActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so the binding is marked finished even if a
    // later step throws.
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.tvRegister = null;
    target.tvForgetPwd = null;
    target.btnLogin = null;
    target.ivSina = null;
    target.ivWeixin = null;
    target.ivQq = null;
    target.tvAgreement = null;

    // Each listener is removed and its saved view released, so the views no longer hold references
    // back to the activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivSinaView.setOnClickListener(null);
    ivSinaView = null;
    ivWeixinView.setOnClickListener(null);
    ivWeixinView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
