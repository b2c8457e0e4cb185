/*
 * Connects the fourteen view fields of Order_PingJia_Activity to the views with matching ids. It
 * also routes clicks on btn_submit to onViewClicked. unbind nulls every field and removes that
 * click listener. The one-argument constructor searches the activity's decor view, so it must run
 * after setContentView, as Order_PingJia_Activity.onCreate does. Each required lookup fails with
 * the quoted description if its view is missing or has the wrong type.
 */
package com.evvora.liaoshang.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class Order_PingJia_Activity_ViewBinding implements Unbinder {
  private Order_PingJia_Activity target;

  /**
   * Holds the submit button separately so unbind can still remove its listener after the target
   * fields are nulled.
   */
  private View btnSubmitView;

  @UiThread
  public Order_PingJia_Activity_ViewBinding(Order_PingJia_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_PingJia_Activity_ViewBinding(final Order_PingJia_Activity target, View source) {
    this.target = target;

    View view;
    target.ivHeadQishou = Utils.findRequiredViewAsType(source, R.id.iv_head_qishou, "field 'ivHeadQishou'", ImageView.class);
    target.tvNameQishou = Utils.findRequiredViewAsType(source, R.id.tv_name_qishou, "field 'tvNameQishou'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendTime, "field 'tvSendTime'", TextView.class);
    target.rattingSyNear = Utils.findRequiredViewAsType(source, R.id.ratting_sy_near, "field 'rattingSyNear'", MaterialRatingBar.class);
    target.rvQishou = Utils.findRequiredViewAsType(source, R.id.rv_qishou, "field 'rvQishou'", RecyclerView.class);
    target.llQiShou = Utils.findRequiredViewAsType(source, R.id.ll_QiShou, "field 'llQiShou'", LinearLayout.class);
    target.ivHeadDianpu = Utils.findRequiredViewAsType(source, R.id.iv_head_dianpu, "field 'ivHeadDianpu'", ImageView.class);
    target.tvNameDianpu = Utils.findRequiredViewAsType(source, R.id.tv_name_dianpu, "field 'tvNameDianpu'", TextView.class);
    target.rattingSyNearDianpu = Utils.findRequiredViewAsType(source, R.id.ratting_sy_near_dianpu, "field 'rattingSyNearDianpu'", MaterialRatingBar.class);
    target.rvDianpu = Utils.findRequiredViewAsType(source, R.id.rv_dianpu, "field 'rvDianpu'", RecyclerView.class);
    target.rbtNiming = Utils.findRequiredViewAsType(source, R.id.rbt_niming, "field 'rbtNiming'", CheckBox.class);
    target.llDianPu = Utils.findRequiredViewAsType(source, R.id.ll_DianPu, "field 'llDianPu'", LinearLayout.class);
    // Looked up once as a plain View, then cast for the field, so the same instance gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_PingJia_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadQishou = null;
    target.tvNameQishou = null;
    target.tvSendTime = null;
    target.rattingSyNear = null;
    target.rvQishou = null;
    target.llQiShou = null;
    target.ivHeadDianpu = null;
    target.tvNameDianpu = null;
    target.rattingSyNearDianpu = null;
    target.rvDianpu = null;
    target.rbtNiming = null;
    target.llDianPu = null;
    target.btnSubmit = null;
    target.etComment = null;

    // Removing the listener stops the button from calling onViewClicked on an activity whose
    // fields are now null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
