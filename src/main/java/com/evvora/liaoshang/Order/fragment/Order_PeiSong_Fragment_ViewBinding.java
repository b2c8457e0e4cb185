/*
 * Connects an Order_PeiSong_Fragment to its layout. The constructor looks up each required view
 * under the source root, stores it in the fragment's fields, and sends clicks on three of those
 * views to the fragment's onViewClick. unbind reverses this by nulling the fragment's view fields
 * and detaching the three listeners. It may run only once after construction, because a second
 * call throws.
 */
package com.evvora.liaoshang.Order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;

public class Order_PeiSong_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private Order_PeiSong_Fragment target;

  /**
   * Keeps the clickable view itself so unbind can still remove its listener after
   * target.tvReceiveAddress has been nulled.
   */
  private View tvReceiveAddressView;

  private View llPeisongView;

  private View tvSubmitView;

  @UiThread
  public Order_PeiSong_Fragment_ViewBinding(final Order_PeiSong_Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class, so
    // the layout must contain every id bound here with a matching type.
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'etCustomerPhone'", EditText.class);
    target.tvShopName1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_address1, "field 'tvShopName1'", TextView.class);
    target.llZiqu = Utils.findRequiredViewAsType(source, R.id.ll_ziqu, "field 'llZiqu'", LinearLayout.class);
    // Views that also get a click handler are first found untyped, so the same instance can be
    // cast into the field, saved for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_receive_address, "field 'tvReceiveAddress' and method 'onViewClick'");
    target.tvReceiveAddress = Utils.castView(view, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    tvReceiveAddressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClick once; the fragment tells the three views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvShopName2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_address2, "field 'tvShopName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_peisong, "field 'llPeisong' and method 'onViewClick'");
    target.llPeisong = Utils.castView(view, R.id.ll_peisong, "field 'llPeisong'", LinearLayout.class);
    llPeisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
    target.tvPackageFee = Utils.findRequiredViewAsType(source, R.id.tv_packageFee, "field 'tvPackageFee'", TextView.class);
    target.llPackageFee = Utils.findRequiredViewAsType(source, R.id.ll_packageFee, "field 'llPackageFee'", LinearLayout.class);
    target.tvSendFee = Utils.findRequiredViewAsType(source, R.id.tv_send_fee, "field 'tvSendFee'", TextView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvAlreadyReduction1 = Utils.findRequiredViewAsType(source, R.id.tv_already_reduction1, "field 'tvAlreadyReduction1'", TextView.class);
    target.tvTotalFee1 = Utils.findRequiredViewAsType(source, R.id.tv_totalFee1, "field 'tvTotalFee1'", TextView.class);
    target.tvAlreadyReduction2 = Utils.findRequiredViewAsType(source, R.id.tv_already_reduction2, "field 'tvAlreadyReduction2'", TextView.class);
    target.tvTotalFee2 = Utils.findRequiredViewAsType(source, R.id.tv_totalFee2, "field 'tvTotalFee2'", TextView.class);
    // The submit button goes to the same onViewClick handler as the receive-address and delivery
    // views.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views bound after the listeners are plain lookups; their order relative to the click
    // bindings has no effect.
    target.ll_manjianyouhui = Utils.findRequiredViewAsType(source, R.id.ll_manjianyouhui, "field 'll_manjianyouhui'", LinearLayout.class);
    target.et_customer_msg = Utils.findRequiredViewAsType(source, R.id.et_customer_msg, "field 'et_customer_msg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_PeiSong_Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double-release bugs
    // in the fragment's lifecycle handling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the fragment even
    // though the local copy is used below.
    this.target = null;

    target.tv_shop_address = null;
    target.mMapView = null;
    target.etCustomerPhone = null;
    target.tvShopName1 = null;
    target.llZiqu = null;
    target.tvReceiveAddress = null;
    target.tvShopName2 = null;
    target.llPeisong = null;
    target.recyclerView = null;
    target.tvPackageFee = null;
    target.llPackageFee = null;
    target.tvSendFee = null;
    target.tvReduction = null;
    target.tvAlreadyReduction1 = null;
    target.tvTotalFee1 = null;
    target.tvAlreadyReduction2 = null;
    target.tvTotalFee2 = null;
    target.tvSubmit = null;
    target.ll_manjianyouhui = null;
    target.et_customer_msg = null;

    // Listeners are detached through the saved View references, because the fragment's typed
    // fields are already null. Dropping those references afterwards lets the views be
    // garbage-collected.
    tvReceiveAddressView.setOnClickListener(null);
    tvReceiveAddressView = null;
    llPeisongView.setOnClickListener(null);
    llPeisongView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
