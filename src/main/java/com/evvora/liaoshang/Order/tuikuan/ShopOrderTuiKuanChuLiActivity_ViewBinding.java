/*
 * Looks up each view field of ShopOrderTuiKuanChuLiActivity by id and points three clickable views
 * at its onViewClicked, and unbind undoes both. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor does the actual lookups. A required id missing from
 * the layout, or a view of the wrong type, makes the lookup throw. The click views are kept in
 * fields only so that unbind can detach their listeners. unbind works once, and a second call
 * throws.
 */
package com.evvora.liaoshang.Order.tuikuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;

public class ShopOrderTuiKuanChuLiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as its "already unbound" marker.
   */
  private ShopOrderTuiKuanChuLiActivity target;

  /**
   * These three fields hold the clickable views only so unbind can clear their listeners.
   * tv_lianxi has no activity field, so lianxiView is the only reference to it.
   */
  private View buyerPhoneView;
  private View commitView;
  private View lianxiView;

  @UiThread
  public ShopOrderTuiKuanChuLiActivity_ViewBinding(ShopOrderTuiKuanChuLiActivity target) {
    // The decor view is the root of the whole window, so this must run after setContentView has
    // inflated the layout. The activity's onCreate calls ButterKnife.bind right after
    // setContentView for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderTuiKuanChuLiActivity_ViewBinding(final ShopOrderTuiKuanChuLiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted description
    // appears in the exception message if the view is missing or has the wrong type.
    target.rlOrderGoods = Utils.findRequiredViewAsType(source, R.id.rl_orderGoods, "field 'rlOrderGoods'", NoScrollRecyclerView.class);
    target.tvTuiKuanFee = Utils.findRequiredViewAsType(source, R.id.tv_tuiKuanFee, "field 'tvTuiKuanFee'", TextView.class);
    target.tvTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tiShi, "field 'tvTiShi'", TextView.class);
    target.tvTuiKuanYuanYin = Utils.findRequiredViewAsType(source, R.id.tv_tuiKuanYuanYin, "field 'tvTuiKuanYuanYin'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyerName, "field 'tvBuyerName'", TextView.class);
    // tv_buyerPhone is both a field and a click target, so it is found once as a plain View, cast
    // for the field, stored for unbind and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_buyerPhone, "field 'tvBuyerPhone' and method 'onViewClicked'");
    target.tvBuyerPhone = Utils.castView(view, R.id.tv_buyerPhone, "field 'tvBuyerPhone'", TextView.class);
    buyerPhoneView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding them. This is separate
    // from the button disabling that onViewClicked does for the commit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPeiSongAddress = Utils.findRequiredViewAsType(source, R.id.tv_peiSongAddress, "field 'tvPeiSongAddress'", TextView.class);
    target.llPeiSongAddress = Utils.findRequiredViewAsType(source, R.id.ll_peiSongAddress, "field 'llPeiSongAddress'", LinearLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_shenqingTuiKuanTime, "field 'tvShenqingTuiKuanTime'", TextView.class);
    target.llShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_shenqingTuiKuanTime, "field 'llShenqingTuiKuanTime'", LinearLayout.class);
    target.tvTuikuanTime = Utils.findRequiredViewAsType(source, R.id.tv_TuikuanTime, "field 'tvTuikuanTime'", TextView.class);
    target.llTuikuanTime = Utils.findRequiredViewAsType(source, R.id.ll_TuikuanTime, "field 'llTuikuanTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJieDanTime = Utils.findRequiredViewAsType(source, R.id.tv_jieDanTime, "field 'tvJieDanTime'", TextView.class);
    target.llJieDanTime = Utils.findRequiredViewAsType(source, R.id.ll_jieDanTime, "field 'llJieDanTime'", LinearLayout.class);
    target.tvPeiSongTime = Utils.findRequiredViewAsType(source, R.id.tv_peiSongTime, "field 'tvPeiSongTime'", TextView.class);
    target.llPeiSongTime = Utils.findRequiredViewAsType(source, R.id.ll_peiSongTime, "field 'llPeiSongTime'", LinearLayout.class);
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.ll_tiShi, "field 'llTiShi'", LinearLayout.class);
    // tv_lianxi is bound only for its click, which shares the dial branch of onViewClicked with
    // the buyer phone.
    view = Utils.findRequiredView(source, R.id.tv_lianxi, "method 'onViewClicked'");
    lianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderTuiKuanChuLiActivity target = this.target;
    // This throws when unbind has already run, because target is null from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call throws even if a later step
    // here fails.
    this.target = null;

    // From here on, the activity's view fields are null, and any later code that reads them gets
    // null.
    target.rlOrderGoods = null;
    target.tvTuiKuanFee = null;
    target.tvTiShi = null;
    target.tvTuiKuanYuanYin = null;
    target.tvBuyerName = null;
    target.tvBuyerPhone = null;
    target.tvPeiSongAddress = null;
    target.llPeiSongAddress = null;
    target.tvOrderStatus = null;
    target.tvOrderNumber = null;
    target.tvXiadanTime = null;
    target.tvPayTime = null;
    target.tvShenqingTuiKuanTime = null;
    target.llShenqingTuiKuanTime = null;
    target.tvTuikuanTime = null;
    target.llTuikuanTime = null;
    target.btnCommit = null;
    target.tvJieDanTime = null;
    target.llJieDanTime = null;
    target.tvPeiSongTime = null;
    target.llPeiSongTime = null;
    target.llTiShi = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous listener classes.
    buyerPhoneView.setOnClickListener(null);
    buyerPhoneView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    lianxiView.setOnClickListener(null);
    lianxiView = null;
  }
}
