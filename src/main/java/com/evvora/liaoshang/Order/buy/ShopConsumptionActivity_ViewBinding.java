/*
 * Connects a shop-consumption order activity to its layout through Butter Knife. The two-argument
 * constructor fills thirty-five activity fields with required views looked up by id. Seven of
 * those views get debounced click listeners that all call the activity's single onViewClicked
 * method. unbind may run only once; it nulls all thirty-five fields and then removes the seven
 * listeners through references this class keeps. Because the lookups are required, the searched
 * view tree must contain every id with a matching type, or construction throws.
 */
package com.evvora.liaoshang.Order.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;

/**
 * Keeps the activity plus one reference per clickable view, so that listeners can still be removed
 * after the activity's fields are cleared.
 */
public class ShopConsumptionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it and uses that null to reject a
   * repeated call.
   */
  private ShopConsumptionActivity target;

  /**
   * These seven references exist only for unbind. The matching activity fields are already null by
   * the time the listeners are removed.
   */
  private View tvShopNameClickView;
  private View tvShopAdressClickView;
  private View imgPhoneClickView;
  private View btnToPayClickView;
  private View tvTuiKuanClickView;
  private View tvFuZhiClickView;
  private View btnTuiKuanOrShouHouClickView;

  @UiThread
  public ShopConsumptionActivity_ViewBinding(ShopConsumptionActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    // Otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. Each lookup throws an exception whose message carries the quoted
   * description when an id is missing or a view has another type. Fields before the failing one
   * stay assigned and later ones stay null.
   */
  @UiThread
  public ShopConsumptionActivity_ViewBinding(final ShopConsumptionActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // Fetched untyped so the same view can be given a listener. castView checks that it is a
    // TextView before storing it. The description names both the field and the method so that
    // errors point at either.
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    tvShopNameClickView = view;
    // The debouncing listener ignores a click that arrives before its re-enable post runs, so
    // rapid taps reach onViewClicked once. Because all seven listeners call one method, the
    // handler must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shopDistance, "field 'tvShopDistance'", TextView.class);
    // The address text uses the same field-plus-listener pattern and shares onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_shopAdress, "field 'tvShopAdress' and method 'onViewClicked'");
    target.tvShopAdress = Utils.castView(view, R.id.tv_shopAdress, "field 'tvShopAdress'", TextView.class);
    tvShopAdressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clickable view here is an ImageView, so castView checks for that type rather than for a
    // TextView.
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onViewClicked'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    imgPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field must be a NoScrollRecyclerView; the type check rejects a plain view with the same
    // id.
    target.rlOrderGoods = Utils.findRequiredViewAsType(source, R.id.rl_orderGoods, "field 'rlOrderGoods'", NoScrollRecyclerView.class);
    target.tvYouHui1 = Utils.findRequiredViewAsType(source, R.id.tv_youHui1, "field 'tvYouHui1'", TextView.class);
    target.tvYouHui2 = Utils.findRequiredViewAsType(source, R.id.tv_youHui2, "field 'tvYouHui2'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyerPhone, "field 'tvBuyerPhone'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
    // Button view with the same field-plus-listener pattern. A Button check passes only if the
    // layout view is a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_toPay, "field 'btnToPay' and method 'onViewClicked'");
    target.btnToPay = Utils.castView(view, R.id.btn_toPay, "field 'btnToPay'", Button.class);
    btnToPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderStatus, "field 'llOrderStatus'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.imgErweima = Utils.findRequiredViewAsType(source, R.id.img_erweima, "field 'imgErweima'", ImageView.class);
    target.tvXiaoFei1 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoFei1, "field 'tvXiaoFei1'", TextView.class);
    target.tvXiaoFei2 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoFei2, "field 'tvXiaoFei2'", TextView.class);
    target.tvXiaoFei3 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoFei3, "field 'tvXiaoFei3'", TextView.class);
    // Another view routed to onViewClicked; its id is what tells it apart from the others.
    view = Utils.findRequiredView(source, R.id.tv_tuiKuan, "field 'tvTuiKuan' and method 'onViewClicked'");
    target.tvTuiKuan = Utils.castView(view, R.id.tv_tuiKuan, "field 'tvTuiKuan'", TextView.class);
    tvTuiKuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern again. Swapping the order of any lookups here would change only which field is
    // left null when one of them fails.
    view = Utils.findRequiredView(source, R.id.tv_fuZhi, "field 'tvFuZhi' and method 'onViewClicked'");
    target.tvFuZhi = Utils.castView(view, R.id.tv_fuZhi, "field 'tvFuZhi'", TextView.class);
    tvFuZhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining plain lookups alternate text and layout views in the order the fields are
    // declared.
    target.llXiaoFeiMa = Utils.findRequiredViewAsType(source, R.id.ll_xiaoFeiMa, "field 'llXiaoFeiMa'", LinearLayout.class);
    target.llManJian = Utils.findRequiredViewAsType(source, R.id.ll_manJian, "field 'llManJian'", LinearLayout.class);
    target.tvYouHui3 = Utils.findRequiredViewAsType(source, R.id.tv_youHui3, "field 'tvYouHui3'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    target.tvJieDanTime = Utils.findRequiredViewAsType(source, R.id.tv_jieDanTime, "field 'tvJieDanTime'", TextView.class);
    target.llJieDanTime = Utils.findRequiredViewAsType(source, R.id.ll_jieDanTime, "field 'llJieDanTime'", LinearLayout.class);
    target.tvShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_shenqingTuiKuanTime, "field 'tvShenqingTuiKuanTime'", TextView.class);
    target.llShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_shenqingTuiKuanTime, "field 'llShenqingTuiKuanTime'", LinearLayout.class);
    target.tvWanChengTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_wanChengTuiKuanTime, "field 'tvWanChengTuiKuanTime'", TextView.class);
    target.llWanChengTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_wanChengTuiKuanTime, "field 'llWanChengTuiKuanTime'", LinearLayout.class);
    target.tvOrderFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_orderFinishTime, "field 'tvOrderFinishTime'", TextView.class);
    target.llOrderFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_orderFinishTime, "field 'llOrderFinishTime'", LinearLayout.class);
    // The last clickable view. If this lookup throws, every earlier field and listener has already
    // been set on the activity.
    view = Utils.findRequiredView(source, R.id.btn_TuiKuanOrShouHou, "field 'btnTuiKuanOrShouHou' and method 'onViewClicked'");
    target.btnTuiKuanOrShouHou = Utils.castView(view, R.id.btn_TuiKuanOrShouHou, "field 'btnTuiKuanOrShouHou'", Button.class);
    btnTuiKuanOrShouHouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared. A second unbind sees null and throws
    // IllegalStateException instead of clearing twice.
    ShopConsumptionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All thirty-five bound fields are nulled, so activity code that reads them after unbind gets
    // a NullPointerException.
    target.tvOrderStatus = null;
    target.tvShopName = null;
    target.tvShopDistance = null;
    target.tvShopAdress = null;
    target.imgPhone = null;
    target.rlOrderGoods = null;
    target.tvYouHui1 = null;
    target.tvYouHui2 = null;
    target.tvTotalFee = null;
    target.tvOrderNumber = null;
    target.tvBuyerPhone = null;
    target.tvXiadanTime = null;
    target.btnToPay = null;
    target.llOrderStatus = null;
    target.ll = null;
    target.imgErweima = null;
    target.tvXiaoFei1 = null;
    target.tvXiaoFei2 = null;
    target.tvXiaoFei3 = null;
    target.tvTuiKuan = null;
    target.tvFuZhi = null;
    target.llXiaoFeiMa = null;
    target.llManJian = null;
    target.tvYouHui3 = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvJieDanTime = null;
    target.llJieDanTime = null;
    target.tvShenqingTuiKuanTime = null;
    target.llShenqingTuiKuanTime = null;
    target.tvWanChengTuiKuanTime = null;
    target.llWanChengTuiKuanTime = null;
    target.tvOrderFinishTime = null;
    target.llOrderFinishTime = null;
    target.btnTuiKuanOrShouHou = null;

    // Every listener captures the activity, so removing them breaks the link from the views back
    // to it. Each saved view reference is then nulled.
    tvShopNameClickView.setOnClickListener(null);
    tvShopNameClickView = null;
    tvShopAdressClickView.setOnClickListener(null);
    tvShopAdressClickView = null;
    imgPhoneClickView.setOnClickListener(null);
    imgPhoneClickView = null;
    btnToPayClickView.setOnClickListener(null);
    btnToPayClickView = null;
    tvTuiKuanClickView.setOnClickListener(null);
    tvTuiKuanClickView = null;
    tvFuZhiClickView.setOnClickListener(null);
    tvFuZhiClickView = null;
    // Cleared last. This order relies on every click view being non-null, which holds only after a
    // constructor has finished successfully.
    btnTuiKuanOrShouHouClickView.setOnClickListener(null);
    btnTuiKuanOrShouHouClickView = null;
  }
}
