/*
 * Binds twenty-two required views of an order-submission layout to
 * SubmitOrder_ShouJiOrDianNaoActivity's fields through ButterKnife, including a MapView from
 * com.amap.api.maps2d and five radio buttons. Eight views get debounced click listeners, all
 * forwarding to the single onViewClicked: the five radio buttons, llAddressClick, ivChoseAdress
 * and btnSubmit. Each of those eight is also kept here so unbind can detach it. unbind then nulls
 * every activity field and listener. It may be called only once, and subclasses overriding it must
 * call through. Construction belongs on the UI thread after the activity's content view is set.
 */
package com.evvora.liaoshang.ShangPu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evvora.liaoshang.R;

public class SubmitOrder_ShouJiOrDianNaoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null guards against a repeated unbind.
   */
  private SubmitOrder_ShouJiOrDianNaoActivity target;

  /**
   * Each of these eight fields matches one listener set in the constructor, and unbind clears them
   * in the same order they were set.
   */
  private View rbtSellerSongClickTarget;

  private View rbtZiquClickTarget;

  private View llAddressClickClickTarget;

  private View ivChoseAdressClickTarget;

  private View rbt3TianClickTarget;

  private View rbt5TianClickTarget;

  private View rbt7TianClickTarget;

  private View btnSubmitClickTarget;

  @UiThread
  public SubmitOrder_ShouJiOrDianNaoActivity_ViewBinding(
      SubmitOrder_ShouJiOrDianNaoActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrder_ShouJiOrDianNaoActivity_ViewBinding(
      final SubmitOrder_ShouJiOrDianNaoActivity target, View source) {
    this.target = target;

    View view;
    // RadioButton's performClick checks the button before it calls the click listener, so when
    // onViewClicked runs the tapped option already reads as checked.
    view = Utils.findRequiredView(source, R.id.rbt_seller_song, "field 'rbtSellerSong' and method 'onViewClicked'");
    target.rbtSellerSong = Utils.castView(view, R.id.rbt_seller_song, "field 'rbtSellerSong'", RadioButton.class);
    rbtSellerSongClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This binding does not make rbtSellerSong and rbtZiqu exclusive; only a RadioGroup parent in
    // the layout or the click handler can do that.
    view = Utils.findRequiredView(source, R.id.rbt_ziqu, "field 'rbtZiqu' and method 'onViewClicked'");
    target.rbtZiqu = Utils.castView(view, R.id.rbt_ziqu, "field 'rbtZiqu'", RadioButton.class);
    rbtZiquClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups: each throws IllegalStateException on a missing id or a wrong class, and none
    // gets a listener.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddressMap = Utils.findRequiredViewAsType(source, R.id.tv_address_map, "field 'tvAddressMap'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.llAddressAndType = Utils.findRequiredViewAsType(source, R.id.ll_addressAndType, "field 'llAddressAndType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_addressClick, "field 'llAddressClick' and method 'onViewClicked'");
    target.llAddressClick = Utils.castView(view, R.id.ll_addressClick, "field 'llAddressClick'", LinearLayout.class);
    llAddressClickClickTarget = view;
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
    // The map view is only found and cast; this binding calls none of its lifecycle methods.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    // rbt3Tian, rbt5Tian and rbt7Tian are wired identically, so the tapped button arrives as
    // clickedView, and its id is the only value that separates them.
    view = Utils.findRequiredView(source, R.id.rbt_3Tian, "field 'rbt3Tian' and method 'onViewClicked'");
    target.rbt3Tian = Utils.castView(view, R.id.rbt_3Tian, "field 'rbt3Tian'", RadioButton.class);
    rbt3TianClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_5Tian, "field 'rbt5Tian' and method 'onViewClicked'");
    target.rbt5Tian = Utils.castView(view, R.id.rbt_5Tian, "field 'rbt5Tian'", RadioButton.class);
    rbt5TianClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_7Tian, "field 'rbt7Tian' and method 'onViewClicked'");
    target.rbt7Tian = Utils.castView(view, R.id.rbt_7Tian, "field 'rbt7Tian'", RadioButton.class);
    rbt7TianClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.llShouHuoAdress = Utils.findRequiredViewAsType(source, R.id.ll_ShouHuoAdress, "field 'llShouHuoAdress'", LinearLayout.class);
    // Checked as a RecyclerView: findRequiredViewAsType throws IllegalStateException if rl_goods
    // holds another class.
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RecyclerView.class);
    target.tvShoppingCardToTalFee = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCardToTalFee, "field 'tvShoppingCardToTalFee'", TextView.class);
    target.tvToTalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvToTalFee'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.rlShoppingCart = Utils.findRequiredViewAsType(source, R.id.rl_shoppingCart, "field 'rlShoppingCart'", RelativeLayout.class);
    // Submit is bound last; a failed lookup anywhere above stops the constructor and leaves
    // earlier fields and listeners already set on the activity.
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
    // Example: the first unbind takes the activity and clears this field; a second call reads null
    // and throws instead of running into the already-null click targets.
    SubmitOrder_ShouJiOrDianNaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtSellerSong = null;
    target.rbtZiqu = null;
    target.llAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddressMap = null;
    target.tvAddressDetail = null;
    target.llAddressAndType = null;
    target.llAddressClick = null;
    target.ivChoseAdress = null;
    // The map view is only dropped from the field, not destroyed; unbind releases no map
    // resources.
    target.mMapView = null;
    target.rbt3Tian = null;
    target.rbt5Tian = null;
    target.rbt7Tian = null;
    target.llMap = null;
    target.llShouHuoAdress = null;
    target.rlGoods = null;
    target.tvShoppingCardToTalFee = null;
    target.tvToTalFee = null;
    target.tvShopName = null;
    target.rlShoppingCart = null;
    target.btnSubmit = null;

    // Each stored view gets a null listener before its own field is dropped; swapping the two
    // steps would lose the reference and leave the listener, and with it the activity, attached.
    rbtSellerSongClickTarget.setOnClickListener(null);
    rbtSellerSongClickTarget = null;
    rbtZiquClickTarget.setOnClickListener(null);
    rbtZiquClickTarget = null;
    llAddressClickClickTarget.setOnClickListener(null);
    llAddressClickClickTarget = null;
    ivChoseAdressClickTarget.setOnClickListener(null);
    ivChoseAdressClickTarget = null;
    rbt3TianClickTarget.setOnClickListener(null);
    rbt3TianClickTarget = null;
    rbt5TianClickTarget.setOnClickListener(null);
    rbt5TianClickTarget = null;
    rbt7TianClickTarget.setOnClickListener(null);
    rbt7TianClickTarget = null;
    btnSubmitClickTarget.setOnClickListener(null);
    btnSubmitClickTarget = null;
  }
}
