/*
 * Binds nineteen required views of an order-submission layout to SubmitOrder_NoRiderActivity's
 * fields with ButterKnife. Three of them, llAddressClick, ivChoseAdress and btnSubmit, get
 * debounced click listeners, and every one forwards to onViewClicked. Most views are plain lookups
 * with no handler. The three clickable ones are also held here so that unbind can detach their
 * listeners after it nulls every activity field. Binding belongs on the UI thread after
 * setContentView, and unbind works once.
 */
package com.evvora.liaoshang.ShangPu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class SubmitOrder_NoRiderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first thing in unbind; a null here makes any later unbind throw.
   */
  private SubmitOrder_NoRiderActivity target;

  /**
   * One of the three views whose listener unbind must remove; the other sixteen views need no
   * stored reference.
   */
  private View llAddressClickClickTarget;

  private View ivChoseAdressClickTarget;

  private View btnSubmitClickTarget;

  @UiThread
  public SubmitOrder_NoRiderActivity_ViewBinding(SubmitOrder_NoRiderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The second constructor accepts any root view that contains every id below, not only the decor
   * view.
   */
  @UiThread
  public SubmitOrder_NoRiderActivity_ViewBinding(final SubmitOrder_NoRiderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if ll_address is missing or is not a
    // LinearLayout, so a layout mismatch fails right here.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddresstype = Utils.findRequiredViewAsType(source, R.id.tv_addresstype, "field 'tvAddresstype'", TextView.class);
    target.tvShouHuoAdress = Utils.findRequiredViewAsType(source, R.id.tv_ShouHuoAdress, "field 'tvShouHuoAdress'", TextView.class);
    target.llAddressAndType = Utils.findRequiredViewAsType(source, R.id.ll_addressAndType, "field 'llAddressAndType'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llNameAndPhone = Utils.findRequiredViewAsType(source, R.id.ll_nameAndPhone, "field 'llNameAndPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_addressClick, "field 'llAddressClick' and method 'onViewClicked'");
    target.llAddressClick = Utils.castView(view, R.id.ll_addressClick, "field 'llAddressClick'", LinearLayout.class);
    llAddressClickClickTarget = view;
    // The listener captures target, which is why the parameter is final and why unbind later
    // removes the listener from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chose_adress, "field 'ivChoseAdress' and method 'onViewClicked'");
    target.ivChoseAdress = Utils.castView(view, R.id.iv_chose_adress, "field 'ivChoseAdress'", ImageView.class);
    ivChoseAdressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llShouHuoAdress = Utils.findRequiredViewAsType(source, R.id.ll_ShouHuoAdress, "field 'llShouHuoAdress'", LinearLayout.class);
    // Lookup and type check only; nothing else is done to the list in this binding.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvPackingfee = Utils.findRequiredViewAsType(source, R.id.tv_Packingfee, "field 'tvPackingfee'", TextView.class);
    target.tvDistributionfee = Utils.findRequiredViewAsType(source, R.id.tv_Distributionfee, "field 'tvDistributionfee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", TextView.class);
    target.ivGwc = Utils.findRequiredViewAsType(source, R.id.iv_gwc, "field 'ivGwc'", ImageView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvShoppingCardToTalFee = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCardToTalFee, "field 'tvShoppingCardToTalFee'", TextView.class);
    target.rlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shoppingCart, "field 'rlShoppingCart'", RelativeLayout.class);
    // There is no rollback: if this last lookup throws, every field and listener set above stays
    // installed on the activity.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickTarget = view;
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
    SubmitOrder_NoRiderActivity target = this.target;
    // Example: calling unbind twice nulls target and all three click targets on the first pass,
    // then the second pass stops here with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddress = null;
    target.tvAddresstype = null;
    target.tvShouHuoAdress = null;
    target.llAddressAndType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llNameAndPhone = null;
    target.llAddressClick = null;
    target.ivChoseAdress = null;
    target.llShouHuoAdress = null;
    target.rvOrder = null;
    target.tvPackingfee = null;
    target.tvDistributionfee = null;
    target.tvTotal = null;
    target.ivGwc = null;
    target.tvShopNum = null;
    target.tvShoppingCardToTalFee = null;
    target.rlShoppingCart = null;
    target.btnSubmit = null;

    // Listeners are removed after the fields are nulled; the order between the two groups is free
    // because this object keeps its own references to the three clickable views.
    llAddressClickClickTarget.setOnClickListener(null);
    llAddressClickClickTarget = null;
    ivChoseAdressClickTarget.setOnClickListener(null);
    ivChoseAdressClickTarget = null;
    btnSubmitClickTarget.setOnClickListener(null);
    btnSubmitClickTarget = null;
  }
}
