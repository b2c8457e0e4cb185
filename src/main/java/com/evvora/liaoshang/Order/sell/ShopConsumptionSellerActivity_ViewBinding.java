/*
 * Finds the views of a seller-side order screen, stores them in fields of a
 * ShopConsumptionSellerActivity, and sends clicks on four views to its onViewClicked. The
 * constructor looks up every view once and keeps each clickable view in a private field. unbind
 * reverses both steps: it nulls the activity's fields, then detaches and drops the four listeners.
 * The constructor must run before unbind, both on the UI thread. unbind may run only once.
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

public class ShopConsumptionSellerActivity_ViewBinding implements Unbinder {
    private ShopConsumptionSellerActivity target;

    /**
     * Clickable views kept here so unbind can detach their listeners. The activity's fields for
     * three of them are nulled first, and tv_lianxi has no activity field at all.
     */
    private View viewBuyerPhone;
    private View viewCommit;
    private View viewPrint;
    private View viewLianxi;

    @UiThread
    public ShopConsumptionSellerActivity_ViewBinding(ShopConsumptionSellerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopConsumptionSellerActivity_ViewBinding(final ShopConsumptionSellerActivity target, View source) {
        this.target = target;

        View view;
        // The cast needs NoScrollRecyclerView or a subclass at this id. A plain RecyclerView in
        // the layout would fail here.
        target.rlOrderGoods = Utils.findRequiredViewAsType(source, R.id.rl_orderGoods, "field 'rlOrderGoods'", NoScrollRecyclerView.class);
        target.tvHuoDongFee = Utils.findRequiredViewAsType(source, R.id.tv_huoDongFee, "field 'tvHuoDongFee'", TextView.class);
        target.llManJian = Utils.findRequiredViewAsType(source, R.id.ll_manJian, "field 'llManJian'", LinearLayout.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
        target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyerName, "field 'tvBuyerName'", TextView.class);
        // The buyer phone text is both a field and a click target, so it is found untyped, cast
        // for the field, and kept in viewBuyerPhone.
        view = Utils.findRequiredView(source, R.id.tv_buyerPhone, "field 'tvBuyerPhone' and method 'onViewClicked'");
        target.tvBuyerPhone = Utils.castView(view, R.id.tv_buyerPhone, "field 'tvBuyerPhone'", TextView.class);
        viewBuyerPhone = view;
        // Each of the four listeners is debounced and calls the same onViewClicked. The activity
        // must tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        target.tvLiuYan = Utils.findRequiredViewAsType(source, R.id.tv_liuYan, "field 'tvLiuYan'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
        target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadanTime, "field 'tvXiadanTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
        target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
        target.tvJieDanTime = Utils.findRequiredViewAsType(source, R.id.tv_jieDanTime, "field 'tvJieDanTime'", TextView.class);
        target.llJieDanTime = Utils.findRequiredViewAsType(source, R.id.ll_jieDanTime, "field 'llJieDanTime'", LinearLayout.class);
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finishTime, "field 'tvFinishTime'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_Time, "field 'llTime'", LinearLayout.class);
        // Same pattern for the commit button: it is stored in the activity field and in
        // viewCommit, then given its own debounced listener.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        target.tvShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_shenqingTuiKuanTime, "field 'tvShenqingTuiKuanTime'", TextView.class);
        target.llShenqingTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_shenqingTuiKuanTime, "field 'llShenqingTuiKuanTime'", LinearLayout.class);
        target.tvWanChengTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.tv_wanChengTuiKuanTime, "field 'tvWanChengTuiKuanTime'", TextView.class);
        target.llWanChengTuiKuanTime = Utils.findRequiredViewAsType(source, R.id.ll_wanChengTuiKuanTime, "field 'llWanChengTuiKuanTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
        viewPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                    target.onViewClicked(p0);
            }
        });
        // tv_lianxi is bound only for its click. It is never cast, no activity field receives it,
        // and viewLianxi is its only reference here.
        view = Utils.findRequiredView(source, R.id.tv_lianxi, "method 'onViewClicked'");
        viewLianxi = view;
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
        ShopConsumptionSellerActivity target = this.target;
        // Because this.target is cleared first, a repeated unbind throws here and leaves the
        // fields alone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields the constructor set are cleared; tv_lianxi is absent because it never had a
        // field.
        target.rlOrderGoods = null;
        target.tvHuoDongFee = null;
        target.llManJian = null;
        target.tvTotalFee = null;
        target.tvBuyerName = null;
        target.tvBuyerPhone = null;
        target.tvLiuYan = null;
        target.tvOrderStatus = null;
        target.tvOrderNumber = null;
        target.tvXiadanTime = null;
        target.tvPayTime = null;
        target.llPayTime = null;
        target.tvJieDanTime = null;
        target.llJieDanTime = null;
        target.tvFinishTime = null;
        target.llTime = null;
        target.btnCommit = null;
        target.tvShenqingTuiKuanTime = null;
        target.llShenqingTuiKuanTime = null;
        target.tvWanChengTuiKuanTime = null;
        target.llWanChengTuiKuanTime = null;
        target.tvPrint = null;

        // Listeners are detached through the saved views rather than the activity's fields, which
        // are already null by this point.
        viewBuyerPhone.setOnClickListener(null);
        viewBuyerPhone = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewPrint.setOnClickListener(null);
        viewPrint = null;
        viewLianxi.setOnClickListener(null);
        viewLianxi = null;
    }
}
