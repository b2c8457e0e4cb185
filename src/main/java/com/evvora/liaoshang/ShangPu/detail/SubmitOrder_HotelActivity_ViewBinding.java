/*
 * Binds a hotel order-submission layout to SubmitOrder_HotelActivity with ButterKnife. The
 * constructor looks up twelve required views by id and stores each in an activity field. Five of
 * them get debounced click listeners that all forward to the activity's one onViewClicked method.
 * Those five are also held here, because unbind must detach their listeners after it nulls the
 * activity's fields.
 */
package com.evvora.liaoshang.ShangPu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class SubmitOrder_HotelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; that null is how a repeated unbind call is detected.
   */
  private SubmitOrder_HotelActivity target;

  /**
   * Stored only so unbind can remove this view's listener; views without a click handler need no
   * field of this kind.
   */
  private View ivBackClickTarget;

  private View tvRoomNumClickTarget;

  private View tvDataStartClickTarget;

  private View btnSubmitClickTarget;

  private View tvTimeClickTarget;

  /**
   * Searches the window's decor view, so setContentView must already have run; otherwise every
   * lookup below finds nothing and throws IllegalStateException.
   */
  @UiThread
  public SubmitOrder_HotelActivity_ViewBinding(SubmitOrder_HotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrder_HotelActivity_ViewBinding(final SubmitOrder_HotelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // missing from source, so a layout without iv_back fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView turns a wrong view class into an IllegalStateException naming the field, instead of
    // a bare ClassCastException.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    // DebouncingOnClickListener drops any further click, on this or any other debounced view,
    // until a re-enable task it posts to the main thread has run; a fast double tap on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum' and method 'onViewClicked'");
    target.tvRoomNum = Utils.castView(view, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    tvRoomNumClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_data_start, "field 'tvDataStart' and method 'onViewClicked'");
    target.tvDataStart = Utils.castView(view, R.id.tv_data_start, "field 'tvDataStart'", TextView.class);
    tvDataStartClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClickTarget = view;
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
    SubmitOrder_HotelActivity target = this.target;
    // Example: the first unbind finds the activity, clears this field and carries on; a second
    // call stops here with a clear message, before it could reach the click-target fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivImg = null;
    target.tvShopName = null;
    target.tvShopType = null;
    target.tvRoomNum = null;
    target.recyclerView = null;
    target.tvDataStart = null;
    target.etPhone = null;
    target.tvTotal = null;
    target.btnSubmit = null;
    target.tvTime = null;

    // Clearing the listener removes the view's reference to the anonymous listener, which captures
    // the activity, so the view no longer holds the activity through it.
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    tvRoomNumClickTarget.setOnClickListener(null);
    tvRoomNumClickTarget = null;
    tvDataStartClickTarget.setOnClickListener(null);
    tvDataStartClickTarget = null;
    btnSubmitClickTarget.setOnClickListener(null);
    btnSubmitClickTarget = null;
    tvTimeClickTarget.setOnClickListener(null);
    tvTimeClickTarget = null;
  }
}
