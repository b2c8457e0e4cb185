/*
 * Binds the views of the refund detail screen to its fields. Each field is looked up by ID in a
 * root view and cast to its declared type. The submit button is wired to the screen's no-argument
 * click handler through a debouncing listener. unbind must be called at most once, after which it
 * clears every field and the listener so the screen no longer references its views.
 */
package com.evvora.liaoshang.Order.tuikuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * Through Unbinder, the owning screen keeps this object and calls unbind when its views go away.
 */
public class Order_TuiKuan_Detail_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind. A null value marks the bindings as already cleared.
   */
  private Order_TuiKuan_Detail_Activity target;

  /**
   * The submit button is kept only so unbind can detach its listener.
   */
  private View btnSubmitView;

  @UiThread
  public Order_TuiKuan_Detail_Activity_ViewBinding(Order_TuiKuan_Detail_Activity target) {
    // This constructor searches the whole window through the decor view, so it only works after
    // the screen's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_TuiKuan_Detail_Activity_ViewBinding(final Order_TuiKuan_Detail_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the ID is absent or the view has another type. The
    // quoted text names the field in that error.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddressShop = Utils.findRequiredViewAsType(source, R.id.tv_address_shop, "field 'tvAddressShop'", TextView.class);
    target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", TextView.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
    target.tvFukuanTime = Utils.findRequiredViewAsType(source, R.id.tv_fukuanTime, "field 'tvFukuanTime'", TextView.class);
    target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
    target.tvGongJi = Utils.findRequiredViewAsType(source, R.id.tv_GongJi, "field 'tvGongJi'", TextView.class);
    target.tvPeiSongFee = Utils.findRequiredViewAsType(source, R.id.tv_PeiSongFee, "field 'tvPeiSongFee'", TextView.class);
    // These three fee rows must be AutoLinearLayout in the layout, not a plain LinearLayout, or
    // the cast check fails.
    target.llPeisongFee = Utils.findRequiredViewAsType(source, R.id.ll_peisongFee, "field 'llPeisongFee'", AutoLinearLayout.class);
    target.tvBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangFee, "field 'tvBaozhuangFee'", TextView.class);
    target.llBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.ll_baozhuangFee, "field 'llBaozhuangFee'", AutoLinearLayout.class);
    target.llGongjiFee = Utils.findRequiredViewAsType(source, R.id.ll_gongjiFee, "field 'llGongjiFee'", AutoLinearLayout.class);
    // This one row is looked up as a RelativeLayout, unlike the other containers.
    target.llJignjia = Utils.findRequiredViewAsType(source, R.id.ll_jignjia, "field 'llJignjia'", RelativeLayout.class);
    target.iv1Xuqiu = Utils.findRequiredViewAsType(source, R.id.iv1_xuqiu, "field 'iv1Xuqiu'", ImageView.class);
    target.iv2Xuqiu = Utils.findRequiredViewAsType(source, R.id.iv2_xuqiu, "field 'iv2Xuqiu'", ImageView.class);
    target.iv3Xuqiu = Utils.findRequiredViewAsType(source, R.id.iv3_xuqiu, "field 'iv3Xuqiu'", ImageView.class);
    target.llHeadXuqiu = Utils.findRequiredViewAsType(source, R.id.ll_head_xuqiu, "field 'llHeadXuqiu'", LinearLayout.class);
    target.llImageXuqiu = Utils.findRequiredViewAsType(source, R.id.ll_Image_xuqiu, "field 'llImageXuqiu'", LinearLayout.class);
    target.ivHeadImgXuqiu = Utils.findRequiredViewAsType(source, R.id.iv_head_img_xuqiu, "field 'ivHeadImgXuqiu'", ImageView.class);
    target.tvNameXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_name_xuqiu, "field 'tvNameXuqiu'", TextView.class);
    target.tvTimeXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_time_xuqiu, "field 'tvTimeXuqiu'", TextView.class);
    target.tvDistanceXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_distance_xuqiu, "field 'tvDistanceXuqiu'", TextView.class);
    target.tvContentXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_content_xuqiu, "field 'tvContentXuqiu'", TextView.class);
    target.tvShouHuoAdressXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_ShouHuoAdress_xuqiu, "field 'tvShouHuoAdressXuqiu'", TextView.class);
    target.llIndustryNameXuqiu = Utils.findRequiredViewAsType(source, R.id.ll_IndustryName_xuqiu, "field 'llIndustryNameXuqiu'", LinearLayout.class);
    target.ivHeadImgJingjia = Utils.findRequiredViewAsType(source, R.id.iv_head_img_jingjia, "field 'ivHeadImgJingjia'", ImageView.class);
    target.tvNameJingjia = Utils.findRequiredViewAsType(source, R.id.tv_name_jingjia, "field 'tvNameJingjia'", TextView.class);
    target.tvTimeJignjia = Utils.findRequiredViewAsType(source, R.id.tv_time_jignjia, "field 'tvTimeJignjia'", TextView.class);
    target.tvPriceJingjia = Utils.findRequiredViewAsType(source, R.id.tv_price_jingjia, "field 'tvPriceJingjia'", TextView.class);
    target.tvContentJingjia = Utils.findRequiredViewAsType(source, R.id.tv_content_jingjia, "field 'tvContentJingjia'", TextView.class);
    target.tvOrderStatusXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_order_status_xuqiu, "field 'tvOrderStatusXuqiu'", TextView.class);
    // The button is only required to exist, not to have a given type, because only its click is
    // used.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    // The debouncing listener ignores repeat taps until the current click has been handled, so a
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_TuiKuan_Detail_Activity target = this.target;
    // A second unbind throws rather than silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The screen reference is dropped first, so this object no longer holds it even if a later
    // step fails.
    this.target = null;

    // Nulling every field releases the views held by the screen. Any use of these fields after
    // unbind gets null.
    target.rvGoods = null;
    target.llAddress = null;
    target.tvAddressShop = null;
    target.tvShoujihao = null;
    target.tvXiadanTime = null;
    target.tvFukuanTime = null;
    target.tvDingdanhao = null;
    target.tvGongJi = null;
    target.tvPeiSongFee = null;
    target.llPeisongFee = null;
    target.tvBaozhuangFee = null;
    target.llBaozhuangFee = null;
    target.llGongjiFee = null;
    target.llJignjia = null;
    target.iv1Xuqiu = null;
    target.iv2Xuqiu = null;
    target.iv3Xuqiu = null;
    target.llHeadXuqiu = null;
    target.llImageXuqiu = null;
    target.ivHeadImgXuqiu = null;
    target.tvNameXuqiu = null;
    target.tvTimeXuqiu = null;
    target.tvDistanceXuqiu = null;
    target.tvContentXuqiu = null;
    target.tvShouHuoAdressXuqiu = null;
    target.llIndustryNameXuqiu = null;
    target.ivHeadImgJingjia = null;
    target.tvNameJingjia = null;
    target.tvTimeJignjia = null;
    target.tvPriceJingjia = null;
    target.tvContentJingjia = null;
    target.tvOrderStatusXuqiu = null;

    // Removing the listener breaks the button's reference to the anonymous listener, and so to the
    // screen it calls.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
