/*
 * Connects an order-details activity to its layout through Butter Knife. The two-argument
 * constructor looks up thirty-four required views by id and stores them in the activity's fields.
 * Clicks on three of them are sent to the activity's single onViewClicked handler. unbind reverses
 * this by nulling every field and removing the three listeners, and it may run only once. The
 * views must already be in the tree being searched, because each lookup fails when its id is
 * absent.
 */
package com.evvora.liaoshang.Order.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Keeps the activity and the three clickable views so that unbind can detach them later. The
 * activity reference also records whether binding is still active.
 */
public class Order_need_Details_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and relies on that to reject a
   * second call.
   */
  private Order_need_Details_Activity target;

  /**
   * Kept apart from the activity's tvQiShouWeiZhi field because unbind nulls that field before it
   * removes the listener. The two button views below are kept for the same reason.
   */
  private View tvQiShouWeiZhiClickView;
  private View btnCancelClickView;
  private View btnSubmitClickView;

  @UiThread
  public Order_need_Details_Activity_ViewBinding(Order_need_Details_Activity target) {
    // Searches the window's decor view, so setContentView must have been called first. Otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search. A lookup throws when the id is missing or the view has a
   * different type, and its message includes the quoted field description, so a layout change
   * fails here instead of as a later null.
   */
  @UiThread
  public Order_need_Details_Activity_ViewBinding(final Order_need_Details_Activity target,
      View source) {
    this.target = target;

    // Scratch variable reused for the three views that need both a field and a click listener.
    View view;
    // Fields are filled in the order written. A failure partway through leaves the earlier fields
    // set and the later ones null.
    target.ivHeadImgXuqiu = Utils.findRequiredViewAsType(source, R.id.iv_head_img_xuqiu, "field 'ivHeadImgXuqiu'", ImageView.class);
    target.tvNameXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_name_xuqiu, "field 'tvNameXuqiu'", TextView.class);
    target.tvTimeXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_time_xuqiu, "field 'tvTimeXuqiu'", TextView.class);
    target.tvDistanceXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_distance_xuqiu, "field 'tvDistanceXuqiu'", TextView.class);
    target.tvOrderStatusXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_order_status_xuqiu, "field 'tvOrderStatusXuqiu'", TextView.class);
    target.tvContentXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_content_xuqiu, "field 'tvContentXuqiu'", TextView.class);
    target.iv1Xuqiu = Utils.findRequiredViewAsType(source, R.id.iv1_xuqiu, "field 'iv1Xuqiu'", ImageView.class);
    target.iv2Xuqiu = Utils.findRequiredViewAsType(source, R.id.iv2_xuqiu, "field 'iv2Xuqiu'", ImageView.class);
    target.iv3Xuqiu = Utils.findRequiredViewAsType(source, R.id.iv3_xuqiu, "field 'iv3Xuqiu'", ImageView.class);
    target.llImageXuqiu = Utils.findRequiredViewAsType(source, R.id.ll_Image_xuqiu, "field 'llImageXuqiu'", LinearLayout.class);
    target.tvShouHuoAdressXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_ShouHuoAdress_xuqiu, "field 'tvShouHuoAdressXuqiu'", TextView.class);
    target.llIndustryNameXuqiu = Utils.findRequiredViewAsType(source, R.id.ll_IndustryName_xuqiu, "field 'llIndustryNameXuqiu'", LinearLayout.class);
    target.llHeadXuqiu = Utils.findRequiredViewAsType(source, R.id.ll_head_xuqiu, "field 'llHeadXuqiu'", LinearLayout.class);
    target.ivHeadImgJingjia = Utils.findRequiredViewAsType(source, R.id.iv_head_img_jingjia, "field 'ivHeadImgJingjia'", ImageView.class);
    target.tvNameJingjia = Utils.findRequiredViewAsType(source, R.id.tv_name_jingjia, "field 'tvNameJingjia'", TextView.class);
    target.tvTimeJignjia = Utils.findRequiredViewAsType(source, R.id.tv_time_jignjia, "field 'tvTimeJignjia'", TextView.class);
    target.tvPriceJingjia = Utils.findRequiredViewAsType(source, R.id.tv_price_jingjia, "field 'tvPriceJingjia'", TextView.class);
    target.tvContentJingjia = Utils.findRequiredViewAsType(source, R.id.tv_content_jingjia, "field 'tvContentJingjia'", TextView.class);
    target.llJignjia = Utils.findRequiredViewAsType(source, R.id.ll_jignjia, "field 'llJignjia'", RelativeLayout.class);
    target.tvBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangFee, "field 'tvBaozhuangFee'", TextView.class);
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
    // The untyped view is fetched first so it can receive a listener. castView then checks that it
    // is a TextView. The description names both the field and the method, so an error points at
    // either one.
    view = Utils.findRequiredView(source, R.id.tv_QiShouWeiZhi, "field 'tvQiShouWeiZhi' and method 'onViewClicked'");
    target.tvQiShouWeiZhi = Utils.castView(view, R.id.tv_QiShouWeiZhi, "field 'tvQiShouWeiZhi'", TextView.class);
    tvQiShouWeiZhiClickView = view;
    // Butter Knife's debouncing listener ignores a further click that arrives before its re-enable
    // post runs, so a quick double tap reaches onViewClicked only once. The handler receives the
    // clicked view and must tell the three sources apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above for the cancel button, which shares the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_Cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_Cancel, "field 'btnCancel'", Button.class);
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button follows the same pattern. All three listeners capture target, which is why
    // unbind must clear them.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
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
    // Copied to a local so the field can be cleared before the views are released. A second call
    // finds null and throws IllegalStateException.
    Order_need_Details_Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point the activity's view fields are null, so any of its code that touches them
    // after unbind fails with a NullPointerException.
    target.ivHeadImgXuqiu = null;
    target.tvNameXuqiu = null;
    target.tvTimeXuqiu = null;
    target.tvDistanceXuqiu = null;
    target.tvOrderStatusXuqiu = null;
    target.tvContentXuqiu = null;
    target.iv1Xuqiu = null;
    target.iv2Xuqiu = null;
    target.iv3Xuqiu = null;
    target.llImageXuqiu = null;
    target.tvShouHuoAdressXuqiu = null;
    target.llIndustryNameXuqiu = null;
    target.llHeadXuqiu = null;
    target.ivHeadImgJingjia = null;
    target.tvNameJingjia = null;
    target.tvTimeJignjia = null;
    target.tvPriceJingjia = null;
    target.tvContentJingjia = null;
    target.llJignjia = null;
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

    // Each listener captures the activity, so removing them breaks the link from the views back to
    // it. The saved view references are then dropped.
    tvQiShouWeiZhiClickView.setOnClickListener(null);
    tvQiShouWeiZhiClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
