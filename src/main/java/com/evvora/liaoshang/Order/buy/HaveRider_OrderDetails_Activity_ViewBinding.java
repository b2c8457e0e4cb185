/*
 * Fills the activity's fields with views from its layout and connects four of them to its one
 * click handler. Construction looks up each view by id from a root view. The typed lookups check
 * the class, so the layout must use MaterialRatingBar, AutoLinearLayout, RecyclerView, ImageView,
 * TextView and Button exactly where the fields expect them. The four clickable views are also kept
 * in private fields. unbind() uses those fields to detach the listeners after nulling the
 * activity's fields, and it can succeed only once per binding.
 */
package com.evvora.liaoshang.Order.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;
import com.zhy.autolayout.AutoLinearLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HaveRider_OrderDetails_Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(); a null value here means the bindings were already cleared.
   */
  private HaveRider_OrderDetails_Activity target;

  /**
   * Holds the iv_playPhone view so its listener can be removed in unbind().
   */
  private View view2131296915;

  private View view2131297997;

  private View view2131296430;

  private View view2131296459;

  /**
   * Uses the activity's window decor view as the search root, so the content view must already be
   * set.
   */
  @UiThread
  public HaveRider_OrderDetails_Activity_ViewBinding(HaveRider_OrderDetails_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveRider_OrderDetails_Activity_ViewBinding(final HaveRider_OrderDetails_Activity target,
      View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched class throws at this point, so an incomplete layout fails
    // during construction and not later at first use.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.rattingSyNear = Utils.findRequiredViewAsType(source, R.id.ratting_sy_near, "field 'rattingSyNear'", MaterialRatingBar.class);
    target.tvPinglunCount = Utils.findRequiredViewAsType(source, R.id.tv_pinglunCount, "field 'tvPinglunCount'", TextView.class);
    target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sellCount, "field 'tvSellCount'", TextView.class);
    target.ivShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shopPhoto, "field 'ivShopPhoto'", ImageView.class);
    target.tvShopAdress = Utils.findRequiredViewAsType(source, R.id.tv_shopAdress, "field 'tvShopAdress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Looked up untyped first because this view fills a field, is stored for unbind(), and gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_playPhone, "field 'ivPlayPhone' and method 'onViewClicked'");
    target.ivPlayPhone = Utils.castView(view, R.id.iv_playPhone, "field 'ivPlayPhone'", ImageView.class);
    view2131296915 = view;
    // Debounced so that a rapid second tap is dropped while the first click is still pending on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_playPhone, tv_QiShouWeiZhi, btn_Cancel and btn_submit all call this same method,
        // which must branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.rvOrderDishes = Utils.findRequiredViewAsType(source, R.id.rv_order_dishes, "field 'rvOrderDishes'", RecyclerView.class);
    target.tvBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangFee, "field 'tvBaozhuangFee'", TextView.class);
    // The check is against AutoLinearLayout, so changing this layout node to a plain LinearLayout
    // would make the lookup throw.
    target.llBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.ll_baozhuangFee, "field 'llBaozhuangFee'", AutoLinearLayout.class);
    target.tvPeiSongFee = Utils.findRequiredViewAsType(source, R.id.tv_PeiSongFee, "field 'tvPeiSongFee'", TextView.class);
    target.llPeisongFee = Utils.findRequiredViewAsType(source, R.id.ll_peisongFee, "field 'llPeisongFee'", AutoLinearLayout.class);
    target.tvGongJi = Utils.findRequiredViewAsType(source, R.id.tv_GongJi, "field 'tvGongJi'", TextView.class);
    target.llGongjiFee = Utils.findRequiredViewAsType(source, R.id.ll_gongjiFee, "field 'llGongjiFee'", AutoLinearLayout.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderStatus, "field 'llOrderStatus'", AutoLinearLayout.class);
    target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
    target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
    target.tvFukuanTime = Utils.findRequiredViewAsType(source, R.id.tv_fukuanTime, "field 'tvFukuanTime'", TextView.class);
    // This TextView is clickable, unlike the other text fields, so it follows the store-and-listen
    // pattern.
    view = Utils.findRequiredView(source, R.id.tv_QiShouWeiZhi, "field 'tvQiShouWeiZhi' and method 'onViewClicked'");
    target.tvQiShouWeiZhi = Utils.castView(view, R.id.tv_QiShouWeiZhi, "field 'tvQiShouWeiZhi'", TextView.class);
    view2131297997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_Cancel, "field 'btnCancel'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_submit is the last binding; if it throws, the views bound before it keep their
    // listeners, because no Unbinder is returned.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the first call succeeds, and it must run on the UI thread; it leaves the activity with
   * null view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    HaveRider_OrderDetails_Activity target = this.target;
    // A repeated call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked unbound first, so a failure partway through cannot allow a second clearing pass.
    this.target = null;

    target.tvShopName = null;
    target.rattingSyNear = null;
    target.tvPinglunCount = null;
    target.tvSellCount = null;
    target.ivShopPhoto = null;
    target.tvShopAdress = null;
    target.tvDistance = null;
    target.ivPlayPhone = null;
    target.rvOrderDishes = null;
    target.tvBaozhuangFee = null;
    target.llBaozhuangFee = null;
    target.tvPeiSongFee = null;
    target.llPeisongFee = null;
    target.tvGongJi = null;
    target.llGongjiFee = null;
    target.ivOrderStatus = null;
    target.llOrderStatus = null;
    target.tvDingdanhao = null;
    target.tvShoujihao = null;
    target.tvXiadanTime = null;
    target.tvFukuanTime = null;
    target.tvQiShouWeiZhi = null;
    target.btnCancel = null;
    target.btnSubmit = null;

    // These four fields were all assigned during construction, so no null check is needed before
    // removing their listeners.
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
