/*
 * Wires Order_QiShou_detail_Activity to its layout. The constructors look up each required view
 * under a root view, store it in the activity's fields, and attach click handlers to ivMapShop,
 * ivMapBuy and btnCommit; all three forward to the activity's onViewClicked(View). Those three
 * views are also kept in this object so unbind can detach their listeners. Binding must happen
 * after the activity's content view is set, because every lookup is required and fails otherwise.
 * unbind then clears the fields and listeners and may be called only once.
 */
package com.evvora.liaoshang.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class Order_QiShou_detail_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private Order_QiShou_detail_Activity target;

  /**
   * Kept only so unbind can remove the click listener from the ivMapShop view.
   */
  private View view2131296905;

  /**
   * Kept only so unbind can remove the click listener from the ivMapBuy view.
   */
  private View view2131296904;

  /**
   * Kept only so unbind can remove the click listener from the btnCommit view.
   */
  private View view2131296443;

  @UiThread
  public Order_QiShou_detail_Activity_ViewBinding(Order_QiShou_detail_Activity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_QiShou_detail_Activity_ViewBinding(final Order_QiShou_detail_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or has the wrong type, so a layout change that drops or retypes one of these ids
    // fails here at bind time.
    target.tvBenDanShouRu = Utils.findRequiredViewAsType(source, R.id.tv_BenDanShouRu, "field 'tvBenDanShouRu'", TextView.class);
    target.tvNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_NeedTime, "field 'tvNeedTime'", TextView.class);
    target.tvNameShop = Utils.findRequiredViewAsType(source, R.id.tv_nameShop, "field 'tvNameShop'", TextView.class);
    target.tvAddressShop = Utils.findRequiredViewAsType(source, R.id.tv_address_shop, "field 'tvAddressShop'", TextView.class);
    target.tvAddressBuy = Utils.findRequiredViewAsType(source, R.id.tv_address_buy, "field 'tvAddressBuy'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_map_shop, "field 'ivMapShop' and method 'onViewClicked'");
    target.ivMapShop = Utils.castView(view, R.id.iv_map_shop, "field 'ivMapShop'", ImageView.class);
    view2131296905 = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // reset posted by the previous click, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click handlers pass the tapped view, so onViewClicked must tell them apart by
        // the view or its id.
        target.onViewClicked(p0);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPhoneShop = Utils.findRequiredViewAsType(source, R.id.tv_PhoneShop, "field 'tvPhoneShop'", TextView.class);
    target.tvPhoneBuy = Utils.findRequiredViewAsType(source, R.id.tv_PhoneBuy, "field 'tvPhoneBuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_map_Buy, "field 'ivMapBuy' and method 'onViewClicked'");
    target.ivMapBuy = Utils.castView(view, R.id.iv_map_Buy, "field 'ivMapBuy'", ImageView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvShiFuFee = Utils.findRequiredViewAsType(source, R.id.tv_ShiFuFee, "field 'tvShiFuFee'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvYuJiTime = Utils.findRequiredViewAsType(source, R.id.tv_YuJiTime, "field 'tvYuJiTime'", TextView.class);
    target.tvShiJiTime = Utils.findRequiredViewAsType(source, R.id.tv_ShiJiTime, "field 'tvShiJiTime'", TextView.class);
    target.llShiJiTime = Utils.findRequiredViewAsType(source, R.id.ll_ShiJiTime, "field 'llShiJiTime'", LinearLayout.class);
    target.llOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_orderDetail, "field 'llOrderDetail'", LinearLayout.class);
    target.tvPingTaiPTFee = Utils.findRequiredViewAsType(source, R.id.tv_PingTaiPTFee, "field 'tvPingTaiPTFee'", TextView.class);
    target.tvBuTieFee = Utils.findRequiredViewAsType(source, R.id.tv_BuTieFee, "field 'tvBuTieFee'", TextView.class);
    target.tvPeiSongFee = Utils.findRequiredViewAsType(source, R.id.tv_PeiSongFee, "field 'tvPeiSongFee'", TextView.class);
    target.tvAllFee = Utils.findRequiredViewAsType(source, R.id.tv_AllFee, "field 'tvAllFee'", TextView.class);
    target.tvSubsidyreason = Utils.findRequiredViewAsType(source, R.id.tv_subsidyreason, "field 'tvSubsidyreason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296443 = view;
    // Same handler as the two map icons; onViewClicked receives btnCommit itself as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_AddSendPrice, "field 'tvAddSendPrice'", TextView.class);
    target.tvNightsubsidymoney = Utils.findRequiredViewAsType(source, R.id.tv_nightsubsidymoney, "field 'tvNightsubsidymoney'", TextView.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvNameBuy = Utils.findRequiredViewAsType(source, R.id.tv_nameBuy, "field 'tvNameBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_QiShou_detail_Activity target = this.target;
    // A second unbind fails fast here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on, and any
    // later access through these fields throws NullPointerException.
    target.tvBenDanShouRu = null;
    target.tvNeedTime = null;
    target.tvNameShop = null;
    target.tvAddressShop = null;
    target.tvAddressBuy = null;
    target.ivMapShop = null;
    target.tvDistance = null;
    target.tvPhoneShop = null;
    target.tvPhoneBuy = null;
    target.ivMapBuy = null;
    target.rvGoods = null;
    target.tvTotalFee = null;
    target.tvShiFuFee = null;
    target.tvOrderNo = null;
    target.tvYuJiTime = null;
    target.tvShiJiTime = null;
    target.llShiJiTime = null;
    target.llOrderDetail = null;
    target.tvPingTaiPTFee = null;
    target.tvBuTieFee = null;
    target.tvPeiSongFee = null;
    target.tvAllFee = null;
    target.tvSubsidyreason = null;
    target.btnCommit = null;
    target.tvAddSendPrice = null;
    target.tvNightsubsidymoney = null;
    target.llFinish = null;
    target.llTime = null;
    target.tvNameBuy = null;

    // Each anonymous listener captures target, so removing the listeners stops a retained view
    // from keeping the activity reachable.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
