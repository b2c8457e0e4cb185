/*
 * Finds the views of an order detail screen, stores each one in a field of the given
 * Order_need_Details_Activity, and sends clicks on two of them to that activity's onViewClicked.
 * The constructor does every lookup and all the click wiring in one pass. It also keeps the two
 * clickable views in its own fields. unbind later clears every activity field the constructor set
 * and detaches both listeners. Calls must come in that order, the constructor and then a single
 * unbind, both on the UI thread; a second unbind throws.
 */
package com.evvora.liaoshang.Order.sell;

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
 * Implements ButterKnife's Unbinder, so the activity can hold this one object and release all its
 * view references through it.
 */
public class Order_need_Details_Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private Order_need_Details_Activity target;

    /**
     * Kept apart from target.tvQiShouWeiZhi so unbind can still detach the click listener after
     * the activity's field has been nulled.
     */
    private View viewQiShouWeiZhi;
    private View viewSubmit;

    @UiThread
    public Order_need_Details_Activity_ViewBinding(Order_need_Details_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Order_need_Details_Activity_ViewBinding(final Order_need_Details_Activity target, View source) {
        this.target = target;

        // Reused holder for the views that need both a field and a click listener.
        View view;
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
        target.tvFukuanAddress = Utils.findRequiredViewAsType(source, R.id.tv_fukuanAddress, "field 'tvFukuanAddress'", TextView.class);
        // Fetched untyped first because the same view is cast into a field and also given a
        // listener. The description names both uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.tv_QiShouWeiZhi, "field 'tvQiShouWeiZhi' and method 'onViewClicked'");
        target.tvQiShouWeiZhi = Utils.castView(view, R.id.tv_QiShouWeiZhi, "field 'tvQiShouWeiZhi'", TextView.class);
        viewQiShouWeiZhi = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click has been released on the main thread. A fast double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    // Both clickable views call the same onViewClicked, so the activity has to
                    // tell them apart by the view passed in, for example by its id.
                    target.onViewClicked(p0);
            }
        });
        // Same pattern as above: the submit button is stored both in the activity field and in
        // viewSubmit, then given its own debounced listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.tvPickupcode = Utils.findRequiredViewAsType(source, R.id.tv_pickupcode, "field 'tvPickupcode'", TextView.class);
        target.llPickupcode = Utils.findRequiredViewAsType(source, R.id.ll_pickupcode, "field 'llPickupcode'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Order_need_Details_Activity target = this.target;
        // this.target is cleared before anything else, so a second call finds null and throws
        // instead of clearing an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to the views so the view tree can be
        // released. Activity code that reads any of these fields after unbind gets null.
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
        target.tvFukuanAddress = null;
        target.tvQiShouWeiZhi = null;
        target.btnSubmit = null;
        target.llBtn = null;
        target.tvPickupcode = null;
        target.llPickupcode = null;

        // The anonymous listeners capture the final target, so detaching them stops the views from
        // keeping the activity reachable through their click handlers.
        viewQiShouWeiZhi.setOnClickListener(null);
        viewQiShouWeiZhi = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
