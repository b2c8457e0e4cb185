/*
 * Links each bound field of ShopOrderTuiKuanDetailActivity to a view found under a root view, and
 * routes clicks on three views to onViewClicked. The constructor does all lookups and listener
 * setup in one pass. unbind reverses it by clearing the fields and detaching the listeners. It can
 * run only once per instance.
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

public class ShopOrderTuiKuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value means the bindings are already cleared.
   */
  private ShopOrderTuiKuanDetailActivity target;

  /**
   * The three click views are kept here so unbind can detach their listeners; tv_lianxi has no
   * field in the activity, so this is its only reference.
   */
  private View view2131298043;

  private View view2131296443;

  private View view2131298158;

  @UiThread
  public ShopOrderTuiKuanDetailActivity_ViewBinding(ShopOrderTuiKuanDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderTuiKuanDetailActivity_ViewBinding(final ShopOrderTuiKuanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.rlOrderGoods = Utils.findRequiredViewAsType(source, R.id.rl_orderGoods, "field 'rlOrderGoods'", NoScrollRecyclerView.class);
    target.tvTuiKuanFee = Utils.findRequiredViewAsType(source, R.id.tv_tuiKuanFee, "field 'tvTuiKuanFee'", TextView.class);
    target.tvTuiKuanYuanYin = Utils.findRequiredViewAsType(source, R.id.tv_tuiKuanYuanYin, "field 'tvTuiKuanYuanYin'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyerName, "field 'tvBuyerName'", TextView.class);
    // tv_buyerPhone is both a field and a click target, so it is found once, cast for the field
    // and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_buyerPhone, "field 'tvBuyerPhone' and method 'onViewClicked'");
    target.tvBuyerPhone = Utils.castView(view, R.id.tv_buyerPhone, "field 'tvBuyerPhone'", TextView.class);
    view2131298043 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled in the same frame, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_shenqingTuiKuanTime, "field 'tvShenqingTuiKuanTime'", TextView.class);
    target.llShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_shenqingTuiKuanTime, "field 'llShenqingTuiKuanTime'", LinearLayout.class);
    target.tvTuikuanTime = Utils.findRequiredViewAsType(source, R.id.tv_TuikuanTime, "field 'tvTuikuanTime'", TextView.class);
    target.llTuikuanTime = Utils.findRequiredViewAsType(source, R.id.ll_TuikuanTime, "field 'llTuikuanTime'", LinearLayout.class);
    // btn_commit follows the same pattern: one lookup serves the field, the stored click view and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tiShi, "field 'tvTiShi'", TextView.class);
    target.tvPeiSongAddress = Utils.findRequiredViewAsType(source, R.id.tv_peiSongAddress, "field 'tvPeiSongAddress'", TextView.class);
    target.llPeiSongAddress = Utils.findRequiredViewAsType(source, R.id.ll_peiSongAddress, "field 'llPeiSongAddress'", LinearLayout.class);
    target.tvJieDanTime = Utils.findRequiredViewAsType(source, R.id.tv_jieDanTime, "field 'tvJieDanTime'", TextView.class);
    target.llJieDanTime = Utils.findRequiredViewAsType(source, R.id.ll_jieDanTime, "field 'llJieDanTime'", LinearLayout.class);
    target.tvPeiSongTime = Utils.findRequiredViewAsType(source, R.id.tv_peiSongTime, "field 'tvPeiSongTime'", TextView.class);
    target.llPeiSongTime = Utils.findRequiredViewAsType(source, R.id.ll_peiSongTime, "field 'llPeiSongTime'", LinearLayout.class);
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.ll_tiShi, "field 'llTiShi'", LinearLayout.class);
    // tv_lianxi is looked up only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_lianxi, "method 'onViewClicked'");
    view2131298158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopOrderTuiKuanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws at once instead of clearing
    // fields a second time.
    this.target = null;

    target.rlOrderGoods = null;
    target.tvTuiKuanFee = null;
    target.tvTuiKuanYuanYin = null;
    target.tvBuyerName = null;
    target.tvBuyerPhone = null;
    target.tvOrderStatus = null;
    target.tvOrderNumber = null;
    target.tvXiadanTime = null;
    target.tvPayTime = null;
    target.tvShenqingTuiKuanTime = null;
    target.llShenqingTuiKuanTime = null;
    target.tvTuikuanTime = null;
    target.llTuikuanTime = null;
    target.btnCommit = null;
    target.tvTiShi = null;
    target.tvPeiSongAddress = null;
    target.llPeiSongAddress = null;
    target.tvJieDanTime = null;
    target.llJieDanTime = null;
    target.tvPeiSongTime = null;
    target.llPeiSongTime = null;
    target.llTiShi = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping a
    // finished activity reachable.
    view2131298043.setOnClickListener(null);
    view2131298043 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131298158.setOnClickListener(null);
    view2131298158 = null;
  }
}
