/*
 * Connects HaveRider_OrderDetails_Activity's fields to the views of its order-detail layout, and
 * sends clicks on four views to the activity's onViewClicked. The constructor finds each required
 * view under a root, stores it on the activity and adds debounced listeners to the clickable ones.
 * unbind clears the same fields and listeners, and it may run only once per binding.
 */
package com.evvora.liaoshang.Order.sell;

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

/**
 * Lifecycle matches the other binding in this package: target is non-null from construction until
 * unbind, and null afterwards.
 */
public class HaveRider_OrderDetails_Activity_ViewBinding implements Unbinder {
    private HaveRider_OrderDetails_Activity target;

    /**
     * References to the clickable views are kept so unbind can detach their listeners.
     */
    private View tvPrintView;
    private View tvQiShouWeiZhiView;
    private View btnCancelView;
    private View btnSubmitView;

    @UiThread
    public HaveRider_OrderDetails_Activity_ViewBinding(HaveRider_OrderDetails_Activity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HaveRider_OrderDetails_Activity_ViewBinding(final HaveRider_OrderDetails_Activity target, View source) {
        // A missing id or a view of the wrong class throws an exception during construction,
        // naming the field in its message.
        this.target = target;

        View view;
        // tv_print is bound first; it is both the tvPrint field and a click source routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
        tvPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same handler, which has to branch on the clicked
                // view's id. Debouncing drops clicks that arrive in quick succession.
                target.onViewClicked(clickedView);
            }
        });
        target.ivHeadImgSell = Utils.findRequiredViewAsType(source, R.id.iv_head_img_sell, "field 'ivHeadImgSell'", ImageView.class);
        target.tvShopnameDianpu = Utils.findRequiredViewAsType(source, R.id.tv_shopname_dianpu, "field 'tvShopnameDianpu'", TextView.class);
        target.tvGongsiDianpu = Utils.findRequiredViewAsType(source, R.id.tv_gongsi_dianpu, "field 'tvGongsiDianpu'", TextView.class);
        target.tvAddressDianpu = Utils.findRequiredViewAsType(source, R.id.tv_address_dianpu, "field 'tvAddressDianpu'", TextView.class);
        target.rvOrderDishes = Utils.findRequiredViewAsType(source, R.id.rv_order_dishes, "field 'rvOrderDishes'", RecyclerView.class);
        target.tvBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangFee, "field 'tvBaozhuangFee'", TextView.class);
        // The id here is R.id.tv_PeiSongFee with a capital P, so the layout must declare exactly
        // that name.
        target.tvPeiSongFee = Utils.findRequiredViewAsType(source, R.id.tv_PeiSongFee, "field 'tvPeiSongFee'", TextView.class);
        target.tvGongJi = Utils.findRequiredViewAsType(source, R.id.tv_GongJi, "field 'tvGongJi'", TextView.class);
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
        target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", TextView.class);
        target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
        target.tvFukuanTime = Utils.findRequiredViewAsType(source, R.id.tv_fukuanTime, "field 'tvFukuanTime'", TextView.class);
        target.tvFukuanName = Utils.findRequiredViewAsType(source, R.id.tv_fukuanName, "field 'tvFukuanName'", TextView.class);
        target.tvFukuanAddress = Utils.findRequiredViewAsType(source, R.id.tv_fukuanAddress, "field 'tvFukuanAddress'", TextView.class);
        // The tv_QiShouWeiZhi view is both a field and a click source, bound with the same find,
        // cast, remember and listen steps.
        view = Utils.findRequiredView(source, R.id.tv_QiShouWeiZhi, "field 'tvQiShouWeiZhi' and method 'onViewClicked'");
        target.tvQiShouWeiZhi = Utils.castView(view, R.id.tv_QiShouWeiZhi, "field 'tvQiShouWeiZhi'", TextView.class);
        tvQiShouWeiZhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The cancel and submit buttons share onViewClicked with the other clickable views, so a
        // change to their ids must be reflected in that handler.
        view = Utils.findRequiredView(source, R.id.btn_Cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_Cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The view at ll_orderStatus must be an AutoLinearLayout; a plain LinearLayout there would
        // fail the type check.
        target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderStatus, "field 'llOrderStatus'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a repeated unbind throws at the null check.
        HaveRider_OrderDetails_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity drops its view references.
        target.tvPrint = null;
        target.ivHeadImgSell = null;
        target.tvShopnameDianpu = null;
        target.tvGongsiDianpu = null;
        target.tvAddressDianpu = null;
        target.rvOrderDishes = null;
        target.tvBaozhuangFee = null;
        target.tvPeiSongFee = null;
        target.tvGongJi = null;
        target.ivOrderStatus = null;
        target.tvDingdanhao = null;
        target.tvShoujihao = null;
        target.tvXiadanTime = null;
        target.tvFukuanTime = null;
        target.tvFukuanName = null;
        target.tvFukuanAddress = null;
        target.tvQiShouWeiZhi = null;
        target.btnCancel = null;
        target.btnSubmit = null;
        target.llOrderStatus = null;

        // Removing each listener breaks the link from the views back to the activity that the
        // anonymous listeners hold through target.
        tvPrintView.setOnClickListener(null);
        tvPrintView = null;
        tvQiShouWeiZhiView.setOnClickListener(null);
        tvQiShouWeiZhiView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

    }
}
