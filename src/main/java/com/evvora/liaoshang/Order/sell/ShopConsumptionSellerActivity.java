/*
 * Seller's verification screen for a scanned self-pickup code, taking the order id and the code as
 * intent extras. On create it loads the order detail and fills the goods list, fees, buyer info
 * and the optional time rows. The confirm button stays disabled until that detail shows the order
 * is not yet used (status other than "7"). Confirming posts the order id and code, then reloads
 * the detail, and that reload switches the button to its used state.
 */
package com.evvora.liaoshang.Order.sell;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.ShopOrderDetail;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.MessageListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Order.buy.HaveRiderOrderBuyerActivity;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-pickup order whose code the seller scanned (extras orderId, conusecode): its detail
 * (getBusinessOrderDetail) and "确认使用" (comfirmUse), which completes it.
 */
public class ShopConsumptionSellerActivity extends BaseActivity {
    @BindView(R.id.rl_orderGoods)
    NoScrollRecyclerView rlOrderGoods;
    @BindView(R.id.tv_huoDongFee)
    TextView tvHuoDongFee;
    @BindView(R.id.ll_manJian)
    LinearLayout llManJian;
    @BindView(R.id.tv_totalFee)
    TextView tvTotalFee;
    @BindView(R.id.tv_buyerName)
    TextView tvBuyerName;
    @BindView(R.id.tv_buyerPhone)
    TextView tvBuyerPhone;
    @BindView(R.id.tv_liuYan)
    TextView tvLiuYan;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_xiadanTime)
    TextView tvXiadanTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.tv_jieDanTime)
    TextView tvJieDanTime;
    @BindView(R.id.ll_jieDanTime)
    LinearLayout llJieDanTime;
    @BindView(R.id.tv_finishTime)
    TextView tvFinishTime;
    @BindView(R.id.ll_Time)
    LinearLayout llTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_shenqingTuiKuanTime)
    TextView tvShenqingTuiKuanTime;
    @BindView(R.id.ll_shenqingTuiKuanTime)
    LinearLayout llShenqingTuiKuanTime;
    @BindView(R.id.tv_wanChengTuiKuanTime)
    TextView tvWanChengTuiKuanTime;
    @BindView(R.id.ll_wanChengTuiKuanTime)
    LinearLayout llWanChengTuiKuanTime;
    @BindView(R.id.tv_print)
    TextView tvPrint;

    /**
     * This comes from the "orderId" extra. It is sent as "orderId" to the detail request but as
     * "orderid" to the confirm request.
     */
    private String orderId;
    /**
     * This is the scanned code, sent back unchanged when use is confirmed.
     */
    private String conusecode;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never reassigned.
     */
    private List<ShopOrderDetail.ResultObjBean.InfoBean> goods = new ArrayList<>();
    private BaseQuickAdapter<ShopOrderDetail.ResultObjBean.InfoBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_consumption_seller);
        ButterKnife.bind(this);
        changeTitle("验券", true);
        orderId = getIntent().getStringExtra("orderId");
        conusecode = getIntent().getStringExtra("conusecode");
        adapter = new BaseQuickAdapter<ShopOrderDetail.ResultObjBean.InfoBean, BaseViewHolder>(R.layout.item_dianpuguanli_shuju, goods) {
            @Override
            protected void convert(BaseViewHolder helper, ShopOrderDetail.ResultObjBean.InfoBean item) {
                // Each row shows name, count and price. For example, name "Tea", num 2 and price 8
                // show "Tea x2" and "￥8".
                helper.setText(R.id.tv_showNum, item.getGoodsName() + " x" + item.getNum())
                        .setText(R.id.tv_showStr, "￥" + item.getPrice());
            }
        };
        rlOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rlOrderGoods.setAdapter(adapter);
        // The button is disabled before the first response so that use cannot be confirmed before
        // the order's state is known.
        btnCommit.setEnabled(false);
        getOrderDetail();
    }

    private void getOrderDetail() {
        // The detail request posts only the order id. The listener's final argument differs from
        // the list screens' (true here, false there).
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.getBusinessOrderDetail).add("orderId", orderId),
                new MessageListener<ShopOrderDetail>(this, true, ShopOrderDetail.class) {
                    @Override
                    public void doWork(ShopOrderDetail data, String resultCode) {
                        ShopOrderDetail.ResultObjBean order = data.getResultObj();
                        goods.clear();
                        goods.addAll(order.getInfo());
                        adapter.notifyDataSetChanged();
                        // Only the visibility of the discount row depends on hasLimit. Its amount
                        // text is written either way, prefixed with "-￥".
                        llManJian.setVisibility(order.isHasLimit() ? View.VISIBLE : View.GONE);
                        tvHuoDongFee.setText("-￥" + order.getLimitPrice());
                        tvTotalFee.setText("￥" + order.getOrderPrice());
                        tvBuyerName.setText(order.getCustomername());
                        tvBuyerPhone.setText(order.getCustomerPhone());
                        tvLiuYan.setText(order.getMsg());
                        tvOrderNumber.setText(order.getOrderId());
                        tvXiadanTime.setText(order.getSubOrderTime());
                        // Each optional time row passes its container, its text view and the value
                        // to the buyer screen's static helper, so both screens show these times
                        // the same way.
                        HaveRiderOrderBuyerActivity.showTime(llPayTime, tvPayTime, order.getPayOrderTime());
                        HaveRiderOrderBuyerActivity.showTime(llJieDanTime, tvJieDanTime, order.getConfirmOrderTime());
                        HaveRiderOrderBuyerActivity.showTime(llTime, tvFinishTime, order.getFinishOrderTime());
                        HaveRiderOrderBuyerActivity.showTime(llShenqingTuiKuanTime, tvShenqingTuiKuanTime, order.getBackOrderBeginTime());
                        HaveRiderOrderBuyerActivity.showTime(llWanChengTuiKuanTime, tvWanChengTuiKuanTime, order.getBackOrderEndTime());
                        // Status "7" is treated as used, matching the buyer screen. Any other
                        // status shows 待使用 and enables the button.
                        boolean used = "7".equals(order.getOrderStatus());
                        tvOrderStatus.setText(used ? "已使用" : "待使用");
                        btnCommit.setEnabled(!used);
                        btnCommit.setText(used ? "已使用" : "确认使用");
                    }
                }, true);
    }

    @OnClick({R.id.tv_buyerPhone, R.id.btn_commit, R.id.tv_print, R.id.tv_lianxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buyerPhone:
            case R.id.tv_lianxi:
                // The phone and contact views both dial the number currently shown. ACTION_DIAL
                // only opens the dialer with the number filled in and places no call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvBuyerPhone.getText())));
                break;
            case R.id.btn_commit:
                // Confirmation sends the order id under lowercase "orderid", together with the
                // scanned code.
                CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.comfirmUse)
                                .add("orderid", orderId).add("conusecode", conusecode),
                        new MessageListener<String>(this, false, String.class) {
                            @Override
                            public void doWork(String data, String resultCode) {
                                showToast("验证成功");
                                // The detail is reloaded instead of updating the views locally, so
                                // the status and button state come from the server after
                                // confirmation.
                                getOrderDetail();
                            }
                        }, true);
                break;
            default:
                break;
        }
    }
}
