/*
 * Looks up the order-detail views in the activity's layout by resource id, stores each one in a
 * field of the activity, and connects five of them to the activity's single click handler. The
 * constructor must run after the activity has set its content view. Each lookup is "required": if
 * an id is missing or the view has a different class, the lookup throws instead of leaving the
 * field null. The five clickable views are also kept in private fields so that unbind() can later
 * remove their listeners. unbind() clears every field it set, and a second call to it throws.
 */
package com.evvora.liaoshang.Order.buy;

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

public class HaveRiderOrderBuyerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets it back to null, and that null is how a
   * repeated unbind() is detected.
   */
  private HaveRiderOrderBuyerActivity target;

  /**
   * Holds the tv_shopName view after binding; it is kept only so unbind() can remove the click
   * listener set on it.
   */
  private View view2131298291;

  private View view2131298289;

  private View view2131296432;

  private View view2131296462;

  private View view2131296828;

  /**
   * Searches the whole window's decor view, so every id below must be reachable from the
   * activity's root; calling this before the layout is set makes the first lookup throw.
   */
  @UiThread
  public HaveRiderOrderBuyerActivity_ViewBinding(HaveRiderOrderBuyerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveRiderOrderBuyerActivity_ViewBinding(final HaveRiderOrderBuyerActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that both fills a field and gets a listener, because
    // the listener needs the untyped View returned by findRequiredView.
    View view;
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderStatus, "field 'llOrderStatus'", LinearLayout.class);
    // The lookup and the cast are split into two steps so the same view can be cast into the
    // field, stored for unbind, and given a listener; the quoted text is only used to build the
    // error message if the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    view2131298291 = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views route to this one method, so onViewClicked must tell them apart
        // by the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shopDistance, "field 'tvShopDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopAdress, "field 'tvShopAdress' and method 'onViewClicked'");
    target.tvShopAdress = Utils.castView(view, R.id.tv_shopAdress, "field 'tvShopAdress'", TextView.class);
    view2131298289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this id as a NoScrollRecyclerView (or a subclass); a plain
    // RecyclerView here makes the typed lookup throw.
    target.rlOrderGoods = Utils.findRequiredViewAsType(source, R.id.rl_orderGoods, "field 'rlOrderGoods'", NoScrollRecyclerView.class);
    target.tvYouHui1 = Utils.findRequiredViewAsType(source, R.id.tv_youHui1, "field 'tvYouHui1'", TextView.class);
    target.tvYouHui2 = Utils.findRequiredViewAsType(source, R.id.tv_youHui2, "field 'tvYouHui2'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvPeiSongPhone = Utils.findRequiredViewAsType(source, R.id.tv_peiSongPhone, "field 'tvPeiSongPhone'", TextView.class);
    target.tvPeiSongName = Utils.findRequiredViewAsType(source, R.id.tv_peiSongName, "field 'tvPeiSongName'", TextView.class);
    target.tvPeiSongAddress = Utils.findRequiredViewAsType(source, R.id.tv_peiSongAddress, "field 'tvPeiSongAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    target.tvJieDanTime = Utils.findRequiredViewAsType(source, R.id.tv_jieDanTime, "field 'tvJieDanTime'", TextView.class);
    target.llJieDanTime = Utils.findRequiredViewAsType(source, R.id.ll_jieDanTime, "field 'llJieDanTime'", LinearLayout.class);
    target.tvStartPerSongTime = Utils.findRequiredViewAsType(source, R.id.tv_startPerSongTime, "field 'tvStartPerSongTime'", TextView.class);
    target.llStartPerSongTime = Utils.findRequiredViewAsType(source, R.id.ll_startPerSongTime, "field 'llStartPerSongTime'", LinearLayout.class);
    target.tvOrderFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_orderFinishTime, "field 'tvOrderFinishTime'", TextView.class);
    target.llOrderFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_orderFinishTime, "field 'llOrderFinishTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_TuiKuanOrShouHou, "field 'btnTuiKuanOrShouHou' and method 'onViewClicked'");
    target.btnTuiKuanOrShouHou = Utils.castView(view, R.id.btn_TuiKuanOrShouHou, "field 'btnTuiKuanOrShouHou'", Button.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toPay, "field 'btnToPay' and method 'onViewClicked'");
    target.btnToPay = Utils.castView(view, R.id.btn_toPay, "field 'btnToPay'", Button.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llManJian = Utils.findRequiredViewAsType(source, R.id.ll_manJian, "field 'llManJian'", LinearLayout.class);
    target.tvYouHui3 = Utils.findRequiredViewAsType(source, R.id.tv_youHui3, "field 'tvYouHui3'", TextView.class);
    target.tvBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangFee, "field 'tvBaozhuangFee'", TextView.class);
    target.tvPeiSongFee = Utils.findRequiredViewAsType(source, R.id.tv_peiSongFee, "field 'tvPeiSongFee'", TextView.class);
    target.tvShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_shenqingTuiKuanTime, "field 'tvShenqingTuiKuanTime'", TextView.class);
    target.llShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_shenqingTuiKuanTime, "field 'llShenqingTuiKuanTime'", LinearLayout.class);
    target.tvWanChengTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_wanChengTuiKuanTime, "field 'tvWanChengTuiKuanTime'", TextView.class);
    target.llWanChengTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_wanChengTuiKuanTime, "field 'llWanChengTuiKuanTime'", LinearLayout.class);
    target.tvQuXiaoTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_quXiaoTuiKuanTime, "field 'tvQuXiaoTuiKuanTime'", TextView.class);
    target.llQuXiaoTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_quXiaoTuiKuanTime, "field 'llQuXiaoTuiKuanTime'", LinearLayout.class);
    // img_phone has no matching activity field: only its listener is bound, and the view is stored
    // solely so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.img_phone, "method 'onViewClicked'");
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once, on the UI thread, typically when the activity is torn down; afterwards the
   * activity's view fields are null and any code that touches them will fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    HaveRiderOrderBuyerActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an exception later in this method still leaves the
    // binding marked as unbound.
    this.target = null;

    target.tvOrderStatus = null;
    target.llOrderStatus = null;
    target.tvShopName = null;
    target.tvShopDistance = null;
    target.tvShopAdress = null;
    target.rlOrderGoods = null;
    target.tvYouHui1 = null;
    target.tvYouHui2 = null;
    target.tvTotalFee = null;
    target.tvPeiSongPhone = null;
    target.tvPeiSongName = null;
    target.tvPeiSongAddress = null;
    target.tvOrderNumber = null;
    target.tvXiadanTime = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvJieDanTime = null;
    target.llJieDanTime = null;
    target.tvStartPerSongTime = null;
    target.llStartPerSongTime = null;
    target.tvOrderFinishTime = null;
    target.llOrderFinishTime = null;
    target.btnTuiKuanOrShouHou = null;
    target.btnToPay = null;
    target.llManJian = null;
    target.tvYouHui3 = null;
    target.tvBaozhuangFee = null;
    target.tvPeiSongFee = null;
    target.tvShenqingTuiKuanTime = null;
    target.llShenqingTuiKuanTime = null;
    target.tvWanChengTuiKuanTime = null;
    target.llWanChengTuiKuanTime = null;
    target.tvQuXiaoTuiKuanTime = null;
    target.llQuXiaoTuiKuanTime = null;

    // These five references cannot be null here, because the constructor either assigned each one
    // or threw before the binding existed; removing the listeners drops their references to the
    // activity.
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
  }
}
