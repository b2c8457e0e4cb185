/*
 * Puts the views of SubmitOrder_XiuXianActivity's layout into its fields and routes clicks on
 * tvTime and btnSubmit to the activity's onViewClicked. unbind reverses both steps. A lookup
 * throws when a required id is missing or the view has the wrong class, and unbind may be called
 * only once.
 */
package com.evvora.liaoshang.ShangPu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class SubmitOrder_XiuXianActivity_ViewBinding implements Unbinder {
  private SubmitOrder_XiuXianActivity target;

  /**
   * This field and submitView keep the two clickable views, so unbind can detach their listeners.
   */
  private View timeView;

  private View submitView;

  @UiThread
  public SubmitOrder_XiuXianActivity_ViewBinding(SubmitOrder_XiuXianActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrder_XiuXianActivity_ViewBinding(final SubmitOrder_XiuXianActivity target,
      View source) {
    this.target = target;

    View view;
    // rvOrder and tvTotal are only located and cast, with no listener.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    // Quick repeat taps are dropped while an earlier click is still being handled. Both listeners
    // call the same onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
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
    SubmitOrder_XiuXianActivity target = this.target;
    // target is nulled just below, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.btnSubmit = null;

    // Clearing the listeners stops the views from holding the captured target.
    timeView.setOnClickListener(null);
    timeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
