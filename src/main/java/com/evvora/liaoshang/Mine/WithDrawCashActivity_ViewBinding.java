/*
 * Binds the withdrawal form's views to WithDrawCashActivity fields and sends clicks on btn_commit,
 * ll_weixins, ll_zhifubao and tv_all_withdraw to the activity's single onViewClicked, which tells
 * them apart by view id. tv_all_withdraw gets a listener but no field, so its view is kept only
 * here for unbind. unbind clears the seven fields and removes all four listeners, and it throws if
 * called a second time.
 */
package com.evvora.liaoshang.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class WithDrawCashActivity_ViewBinding implements Unbinder {
  private WithDrawCashActivity target;

  /**
   * This field and the three below keep the views that received click listeners, so unbind can
   * detach each listener.
   */
  private View view2131296443;

  private View view2131297094;

  private View view2131297100;

  private View view2131298031;

  @UiThread
  public WithDrawCashActivity_ViewBinding(WithDrawCashActivity target) {
    // The window's decor view is the root for all id lookups in the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawCashActivity_ViewBinding(final WithDrawCashActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    // findRequiredView throws when the id is missing, and the message names both the field and the
    // method that depend on the view.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296443 = view;
    // Debouncing ignores further clicks until the current one has been handled on the main thread,
    // so one tap sends one call into onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectWeiXin = Utils.findRequiredViewAsType(source, R.id.iv_selectWeiXin, "field 'ivSelectWeiXin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixins, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixins, "field 'llWeixin'", LinearLayout.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectZhiFuBao = Utils.findRequiredViewAsType(source, R.id.iv_select_ZhiFuBao, "field 'ivSelectZhiFuBao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "method 'onViewClicked'");
    view2131298031 = view;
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
    WithDrawCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind fail the check above instead of
    // clearing fields twice.
    this.target = null;

    target.etMoney = null;
    target.tvBalanceMoney = null;
    target.btnCommit = null;
    target.ivSelectWeiXin = null;
    target.llWeixin = null;
    target.ivSelectZhiFuBao = null;
    target.llZhifubao = null;

    // Each listener is removed before its view reference is dropped, so the views stop referring
    // to the activity through the anonymous listeners.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
  }
}
