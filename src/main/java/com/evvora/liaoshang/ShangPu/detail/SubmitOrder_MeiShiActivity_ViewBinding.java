/*
 * Binds an order-submission layout to SubmitOrder_MeiShiActivity through ButterKnife. Six required
 * views are looked up and assigned to the activity's fields. The back image, tvSelectSit and the
 * submit button get debounced listeners that pass the tapped view to onViewClicked. unbind undoes
 * all of this once, and only once.
 */
package com.evvora.liaoshang.ShangPu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class SubmitOrder_MeiShiActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind nulls it so a second call throws.
   */
  private SubmitOrder_MeiShiActivity target;

  private View ivBackClickTarget;

  private View tvSelectSitClickTarget;

  private View btnSubmitClickTarget;

  /**
   * The decor view only contains the layout's ids once the activity has set its content view.
   */
  @UiThread
  public SubmitOrder_MeiShiActivity_ViewBinding(SubmitOrder_MeiShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrder_MeiShiActivity_ViewBinding(final SubmitOrder_MeiShiActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only found and type-checked here; this binding attaches no adapter or layout manager to the
    // list.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", TextView.class);
    // The two-step findRequiredView and castView form is used because the untyped View is needed
    // both for the field and for the stored click target.
    view = Utils.findRequiredView(source, R.id.tv_select_sit, "field 'tvSelectSit' and method 'onViewClicked'");
    target.tvSelectSit = Utils.castView(view, R.id.tv_select_sit, "field 'tvSelectSit'", TextView.class);
    tvSelectSitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickTarget = view;
    // Every handler calls the same onViewClicked, so the clicked view's id is the only thing this
    // binding passes along to tell submit apart from the other two taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrder_MeiShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the activity's view fields fails with
    // NullPointerException rather than reaching views from a layout that was unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.rvOrder = null;
    target.tvTotal = null;
    target.tvSelectSit = null;
    target.btnSubmit = null;

    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    tvSelectSitClickTarget.setOnClickListener(null);
    tvSelectSitClickTarget = null;
    btnSubmitClickTarget.setOnClickListener(null);
    btnSubmitClickTarget = null;
  }
}
