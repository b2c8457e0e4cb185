/*
 * Shows a buyer's delivery order and lets the buyer open the shop, dial it, pay an unpaid order,
 * or apply for or view a refund. The detail is fetched on every onResume through the static
 * getBusinessOrderDetail, stored in order, and drawn by updataUI, which ends by calling the
 * overridable showMore. layoutId is the other hook for overriding. Click handling ignores taps
 * until the first detail has arrived. The static helpers showTime and getBusinessOrderDetail are
 * also reused by other screens, including the seller's order detail.
 */
package com.evvora.liaoshang.Order.buy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvora.Base.BaseActivity;
import com.evvora.Model.MyOrderListM;
import com.evvora.Model.ShopOrderDetail;
import com.evvora.Utils.CommonUtil;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.api.RetrofitService;
import com.evvora.liaoshang.Order.OrderPayActivity;
import com.evvora.liaoshang.Order.adapter.OrderGoodsAdapter;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderShenQingTuiKuanActivity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderTuiKuanDetailActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 配送订单详情（买家）
 */
public class HaveRiderOrderBuyerActivity extends BaseActivity {

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.ll_orderStatus)
    LinearLayout llOrderStatus;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_shopDistance)
    TextView tvShopDistance;
    @BindView(R.id.tv_shopAdress)
    TextView tvShopAdress;
    @BindView(R.id.rl_orderGoods)
    NoScrollRecyclerView rlOrderGoods;
    @BindView(R.id.tv_youHui1)
    TextView tvYouHui1;
    @BindView(R.id.tv_youHui2)
    TextView tvYouHui2;
    @BindView(R.id.tv_totalFee)
    TextView tvTotalFee;
    @BindView(R.id.tv_peiSongPhone)
    TextView tvPeiSongPhone;
    @BindView(R.id.tv_peiSongName)
    TextView tvPeiSongName;
    @BindView(R.id.tv_peiSongAddress)
    TextView tvPeiSongAddress;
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
    @BindView(R.id.tv_startPerSongTime)
    TextView tvStartPerSongTime;
    @BindView(R.id.ll_startPerSongTime)
    LinearLayout llStartPerSongTime;
    @BindView(R.id.tv_orderFinishTime)
    TextView tvOrderFinishTime;
    @BindView(R.id.ll_orderFinishTime)
    LinearLayout llOrderFinishTime;
    @BindView(R.id.btn_TuiKuanOrShouHou)
    Button btnTuiKuanOrShouHou;
    @BindView(R.id.btn_toPay)
    Button btnToPay;
    @BindView(R.id.ll_manJian)
    LinearLayout llManJian;
    @BindView(R.id.tv_youHui3)
    TextView tvYouHui3;
    @BindView(R.id.tv_baozhuangFee)
    TextView tvBaozhuangFee;
    @BindView(R.id.tv_peiSongFee)
    TextView tvPeiSongFee;
    @BindView(R.id.tv_shenqingTuiKuanTime)
    TextView tvShenqingTuiKuanTime;
    @BindView(R.id.ll_shenqingTuiKuanTime)
    LinearLayout llShenqingTuiKuanTime;
    @BindView(R.id.tv_wanChengTuiKuanTime)
    TextView tvWanChengTuiKuanTime;
    @BindView(R.id.ll_wanChengTuiKuanTime)
    LinearLayout llWanChengTuiKuanTime;
    @BindView(R.id.tv_quXiaoTuiKuanTime)
    TextView tvQuXiaoTuiKuanTime;
    @BindView(R.id.ll_quXiaoTuiKuanTime)
    LinearLayout llQuXiaoTuiKuanTime;

    /**
     * Read once from the orderId extra in onCreate, and every fetch in onResume depends on it.
     */
    String orderId;
    /**
     * Null until the first successful detail response, which is why the click handler checks it
     * first.
     */
    ShopOrderDetail.ResultObjBean order;
    /**
     * Backing list of the goods adapter. Each updataUI clears and refills it, so repeated resumes
     * do not duplicate goods.
     */
    private List<ShopOrderDetail.ResultObjBean.InfoBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from layoutId before ButterKnife binds. Any overriding layout must
        // therefore contain every view bound here, or binding throws.
        setContentView(layoutId());
        ButterKnife.bind(this);
        changeTitle("订单详情", true);
        orderId = getIntent().getStringExtra("orderId");
        rlOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rlOrderGoods.setAdapter(new OrderGoodsAdapter(mData, this));
    }

    /**
     * 到店自取的订单详情（ShopConsumptionActivity）用自己的布局
     */
    int layoutId() {
        return R.layout.activity_have_rider_order_buyer;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the detail each time the user comes
        // back, for example after paying or applying for a refund.
        mCompositeSubscription.add(getBusinessOrderDetail(this, retrofitService, orderId, result -> {
            order = result;
            updataUI();
        }));
    }

    @OnClick({R.id.tv_shopName, R.id.tv_shopAdress, R.id.btn_TuiKuanOrShouHou, R.id.btn_toPay, R.id.img_phone})
    public void onViewClicked(View view) {
        // Taps that arrive before the detail has loaded are ignored.
        if (order == null) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_shopName:
            case R.id.tv_shopAdress:
                intent = new Intent(this, WaiMai_ShopDetailsActivity.class);
                intent.putExtra("shopid", order.getShopId());
                startActivity(intent);
                break;
            case R.id.img_phone:
                if (TextUtils.isEmpty(order.getShopPhone())) {
                    showToast("该商铺没有电话");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getShopPhone())));
                }
                break;
            case R.id.btn_toPay:
                intent = new Intent(this, OrderPayActivity.class);
                intent.putExtra("orderId", orderId);
                // The price and shop name come from the loaded order, unlike MyPayActivity, which
                // reads the name from a view.
                intent.putExtra("goodsPrice", order.getOrderPrice());
                intent.putExtra("shopName", order.getShopName());
                startActivity(intent);
                break;
            case R.id.tv_tuiKuan: // 到店自取订单的"退款"
            case R.id.btn_TuiKuanOrShouHou:
                // 退款中或已退款看退款详情，否则申请退款
                if ("1".equals(order.getOrderRefundStatus()) || "4".equals(order.getOrderRefundStatus())) {
                    // A null refund status fails both equals checks and falls through to the apply
                    // branch.
                    intent = new Intent(this, ShopOrderTuiKuanDetailActivity.class);
                    intent.putExtra("orderid", order.getOrderId());
                } else {
                    intent = new Intent(this, ShopOrderShenQingTuiKuanActivity.class);
                    intent.putExtra("orderId", order.getOrderId());
                    // The apply screen also receives the delivery type under the key orderType,
                    // while the detail screen above takes lowercase orderid.
                    intent.putExtra("orderType", order.getDeliveryType());
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills in the time and hides its row when CommonUtil.isEmpty reports the time as empty. For
     * example, a missing payment time leaves no blank row.
     */
    public static void showTime(LinearLayout row, TextView tv, String time) {
        tv.setText(time);
        row.setVisibility(CommonUtil.isEmpty(time) ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取订单详情："000" 交给 show，否则提示 message（卖家的 Order_Sell_Details_Activity 也用）
     */
    public static Subscription getBusinessOrderDetail(BaseActivity activity, RetrofitService service, String orderId,
                                                      Action1<ShopOrderDetail.ResultObjBean> show) {
        // orderId is the only body parameter. The headers come from CommonUtil.getHeardsMap for
        // the activity.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // The request runs on the io scheduler and the callback runs on the main thread, so show
        // may touch views. Callers add the returned Subscription to their composite.
        return service.getBusinessOrderDetail(CommonUtil.getHeardsMap(activity), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopOrderDetail -> {
                    // Only result code "000" counts as success. Any other code shows the server
                    // message as a toast and never calls show. Errors are only printed.
                    if ("000".equals(shopOrderDetail.getResultCode())) {
                        show.call(shopOrderDetail.getResultObj());
                    } else {
                        activity.showToast(shopOrderDetail.getMessage());
                    }
                }, Throwable::printStackTrace);
    }

    void updataUI() {
        tvOrderStatus.setText(MyOrderListM.statusText(order.getOrderStatus(), order.getOrderRefundStatus()));
        tvShopName.setText(order.getShopName());
        tvShopAdress.setText(order.getShopAddress());
        tvShopDistance.setText(order.getDistance());
        // Clearing before addAll keeps the goods list from growing on each resume.
        mData.clear();
        mData.addAll(order.getInfo());
        rlOrderGoods.getAdapter().notifyDataSetChanged();
        // The discount row is shown only when hasLimit is set, but both discount texts are filled
        // in either way.
        llManJian.setVisibility(order.isHasLimit() ? View.VISIBLE : View.GONE);
        tvYouHui1.setText(order.getLimitPrice());
        tvYouHui2.setText("-¥" + order.getLimitPrice());
        tvTotalFee.setText("¥" + order.getOrderPrice());
        tvOrderNumber.setText(order.getOrderId());
        tvXiadanTime.setText(order.getSubOrderTime());
        showTime(llPayTime, tvPayTime, order.getPayOrderTime());
        showTime(llJieDanTime, tvJieDanTime, order.getConfirmOrderTime());
        showTime(llOrderFinishTime, tvOrderFinishTime, order.getFinishOrderTime());
        showTime(llShenqingTuiKuanTime, tvShenqingTuiKuanTime, order.getBackOrderBeginTime());
        showTime(llWanChengTuiKuanTime, tvWanChengTuiKuanTime, order.getBackOrderEndTime());
        // Order status "1" shows the pay button and hides the refund button. Every other status,
        // including null, does the reverse.
        boolean unpaid = "1".equals(order.getOrderStatus());
        btnToPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        btnTuiKuanOrShouHou.setVisibility(unpaid ? View.GONE : View.VISIBLE);
        // Uses the same refund test as the click handler, so the button label and the screen a tap
        // opens stay in step. Status "1" or "4" reads 退款详情 and opens the refund detail screen.
        boolean refunding = "1".equals(order.getOrderRefundStatus()) || "4".equals(order.getOrderRefundStatus());
        btnTuiKuanOrShouHou.setText(refunding ? "退款详情" : "申请退款");
        // unpaid and refunding are passed on for overrides; the body shown here does not use them.
        showMore(unpaid, refunding);
    }

    /**
     * 配送订单：包装费、配送费、收货人和配送时间
     */
    void showMore(boolean unpaid, boolean refunding) {
        // Fees are shown with a ¥ prefix exactly as received, so a packing value of 2 reads "¥2".
        tvBaozhuangFee.setText("¥" + order.getPacking());
        tvPeiSongFee.setText("¥" + order.getDeliverFee());
        tvPeiSongName.setText(order.getCustomername());
        tvPeiSongPhone.setText(order.getCustomerPhone());
        tvPeiSongAddress.setText(order.getCustomerAddress());
        // The delivery start time and refund cancel time are only set here. An override that does
        // not call this method leaves those rows as the layout defines them.
        showTime(llStartPerSongTime, tvStartPerSongTime, order.getRiderSendOrderTime());
        showTime(llQuXiaoTuiKuanTime, tvQuXiaoTuiKuanTime, order.getBackOrderCancelTime());
    }
}
