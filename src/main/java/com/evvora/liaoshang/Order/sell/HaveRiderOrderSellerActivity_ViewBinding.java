/*
 * Connects HaveRiderOrderSellerActivity's view fields to the views in its layout, and sends clicks
 * on four of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view under a root view, stores it on the activity and attaches a debounced click listener
 * where one is needed. unbind reverses this by nulling the fields it set and detaching those
 * listeners. Build it once on the UI thread after the layout exists, then unbind it exactly once,
 * since a second call throws.
 */
package com.evvora.liaoshang.Order.sell;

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

/**
 * Keeps the bound activity in target until unbind; a null target marks the binding as already
 * cleared.
 */
public class HaveRiderOrderSellerActivity_ViewBinding implements Unbinder {
    private HaveRiderOrderSellerActivity target;

    /**
     * The four clickable views are held here, apart from the activity's fields, so unbind can
     * remove their listeners. This includes tv_lianxi, which has no field on the activity.
     */
    private View tvBuyerPhoneView;
    private View btnCommitView;
    private View tvPrintView;
    private View tvLianxiView;



    @UiThread
    public HaveRiderOrderSellerActivity_ViewBinding(HaveRiderOrderSellerActivity target) {
        // Binds against the window's decor view, so the activity must have set its content view
        // before this runs or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails fast: a required id missing from source, or a view of the wrong type,
     * raises an exception whose message names the field. A layout change that drops or retypes a
     * view therefore shows up here rather than as a null later.
     */
    @UiThread
    public HaveRiderOrderSellerActivity_ViewBinding(final HaveRiderOrderSellerActivity target, View source) {
        this.target = target;

        target.rlOrderGoods = Utils.findRequiredViewAsType(source, R.id.rl_orderGoods, "field 'rlOrderGoods'", NoScrollRecyclerView.class);
        target.tvBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangFee, "field 'tvBaozhuangFee'", TextView.class);
        target.tvPeiSongFee = Utils.findRequiredViewAsType(source, R.id.tv_peiSongFee, "field 'tvPeiSongFee'", TextView.class);
        target.tvHuoDongFee = Utils.findRequiredViewAsType(source, R.id.tv_huoDongFee, "field 'tvHuoDongFee'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
        target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyerName, "field 'tvBuyerName'", TextView.class);
        // A view that also takes clicks is found once into view, then cast for its field,
        // remembered for unbind, and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_buyerPhone, "field 'tvBuyerPhone' and method 'onViewClicked'");
        target.tvBuyerPhone = Utils.castView(view, R.id.tv_buyerPhone, "field 'tvBuyerPhone'", TextView.class);
        tvBuyerPhoneView = view;
        // Every listener forwards to the same onViewClicked, which must tell the views apart by
        // the clicked view's id. The debouncing listener drops clicks that arrive in quick
        // succession, so a double tap does not act twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPeiSongAddress = Utils.findRequiredViewAsType(source, R.id.tv_peiSongAddress, "field 'tvPeiSongAddress'", TextView.class);
        target.tvLiuYan = Utils.findRequiredViewAsType(source, R.id.tv_liuYan, "field 'tvLiuYan'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
        target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
        target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
        target.tvJieDanTime = Utils.findRequiredViewAsType(source, R.id.tv_jieDanTime, "field 'tvJieDanTime'", TextView.class);
        target.llJieDanTime = Utils.findRequiredViewAsType(source, R.id.ll_jieDanTime, "field 'llJieDanTime'", LinearLayout.class);
        target.tvPeiSongTime = Utils.findRequiredViewAsType(source, R.id.tv_peiSongTime, "field 'tvPeiSongTime'", TextView.class);
        target.llPeiSongTime = Utils.findRequiredViewAsType(source, R.id.ll_peiSongTime, "field 'llPeiSongTime'", LinearLayout.class);
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finishTime, "field 'tvFinishTime'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_Time, "field 'llTime'", LinearLayout.class);
        // btn_commit is bound both as the btnCommit field and as a click source, following the
        // same steps as the phone view above.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llManJian = Utils.findRequiredViewAsType(source, R.id.ll_manJian, "field 'llManJian'", LinearLayout.class);
        target.tvShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_shenqingTuiKuanTime, "field 'tvShenqingTuiKuanTime'", TextView.class);
        target.llShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_shenqingTuiKuanTime, "field 'llShenqingTuiKuanTime'", LinearLayout.class);
        target.tvWanChengTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_wanChengTuiKuanTime, "field 'tvWanChengTuiKuanTime'", TextView.class);
        target.llWanChengTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_wanChengTuiKuanTime, "field 'llWanChengTuiKuanTime'", LinearLayout.class);
        target.tvQuXiaoTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_quXiaoTuiKuanTime, "field 'tvQuXiaoTuiKuanTime'", TextView.class);
        target.llQuXiaoTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_quXiaoTuiKuanTime, "field 'llQuXiaoTuiKuanTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
        tvPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_lianxi is only a click source. Nothing on the activity holds it, so tvLianxiView is
        // the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.tv_lianxi, "method 'onViewClicked'");
        tvLianxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field first. A second unbind then sees null and
        // throws instead of running the teardown again.
        HaveRiderOrderSellerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor assigned, releasing the view references so the
        // activity does not hold on to its old layout.
        target.rlOrderGoods = null;
        target.tvBaozhuangFee = null;
        target.tvPeiSongFee = null;
        target.tvHuoDongFee = null;
        target.tvTotalFee = null;
        target.tvBuyerName = null;
        target.tvBuyerPhone = null;
        target.tvPeiSongAddress = null;
        target.tvLiuYan = null;
        target.tvOrderNumber = null;
        target.tvXiadanTime = null;
        target.tvPayTime = null;
        target.llPayTime = null;
        target.tvJieDanTime = null;
        target.llJieDanTime = null;
        target.tvPeiSongTime = null;
        target.llPeiSongTime = null;
        target.tvFinishTime = null;
        target.llTime = null;
        target.btnCommit = null;
        target.llManJian = null;
        target.tvShenqingTuiKuanTime = null;
        target.llShenqingTuiKuanTime = null;
        target.tvWanChengTuiKuanTime = null;
        target.llWanChengTuiKuanTime = null;
        target.tvQuXiaoTuiKuanTime = null;
        target.llQuXiaoTuiKuanTime = null;
        target.tvPrint = null;

        // Listeners are detached too, because each anonymous listener captures target and would
        // otherwise keep the activity reachable from its views.
        tvBuyerPhoneView.setOnClickListener(null);
        tvBuyerPhoneView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        tvPrintView.setOnClickListener(null);
        tvPrintView = null;
        tvLianxiView.setOnClickListener(null);
        tvLianxiView = null;

    }
}
