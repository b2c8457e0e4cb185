package com.evvora.liaoshang.Order.buy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvora.Base.BaseActivity;
import com.evvora.Model.MyOrderListM;
import com.evvora.Model.ShopOrderDetail;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.QRCodeUtil;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.Order.OrderPayActivity;
import com.evvora.liaoshang.Order.adapter.OrderGoodsAdapter;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 到店自取订单详情（买家）：消费码和它的二维码，商家扫码核销
 */
public class ShopConsumptionActivity extends BaseActivity {

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_shopDistance)
    TextView tvShopDistance;
    @BindView(R.id.tv_shopAdress)
    TextView tvShopAdress;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.rl_orderGoods)
    NoScrollRecyclerView rlOrderGoods;
    @BindView(R.id.tv_youHui1)
    TextView tvYouHui1;
    @BindView(R.id.tv_youHui2)
    TextView tvYouHui2;
    @BindView(R.id.tv_totalFee)
    TextView tvTotalFee;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_buyerPhone)
    TextView tvBuyerPhone;
    @BindView(R.id.tv_xiadanTime)
    TextView tvXiadanTime;
    @BindView(R.id.btn_toPay)
    Button btnToPay;
    @BindView(R.id.ll_orderStatus)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.tv_xiaoFei1)
    TextView tvXiaoFei1;
    @BindView(R.id.tv_xiaoFei2)
    TextView tvXiaoFei2;
    @BindView(R.id.tv_xiaoFei3)
    TextView tvXiaoFei3;
    @BindView(R.id.tv_tuiKuan)
    TextView tvTuiKuan;
    @BindView(R.id.tv_fuZhi)
    TextView tvFuZhi;
    @BindView(R.id.ll_xiaoFeiMa)
    LinearLayout llXiaoFeiMa;
    @BindView(R.id.ll_manJian)
    LinearLayout llManJian;
    @BindView(R.id.tv_youHui3)
    TextView tvYouHui3;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.tv_jieDanTime)
    TextView tvJieDanTime;
    @BindView(R.id.ll_jieDanTime)
    LinearLayout llJieDanTime;
    @BindView(R.id.tv_shenqingTuiKuanTime)
    TextView tvShenqingTuiKuanTime;
    @BindView(R.id.ll_shenqingTuiKuanTime)
    LinearLayout llShenqingTuiKuanTime;
    @BindView(R.id.tv_wanChengTuiKuanTime)
    TextView tvWanChengTuiKuanTime;
    @BindView(R.id.ll_wanChengTuiKuanTime)
    LinearLayout llWanChengTuiKuanTime;
    @BindView(R.id.tv_orderFinishTime)
    TextView tvOrderFinishTime;
    @BindView(R.id.ll_orderFinishTime)
    LinearLayout llOrderFinishTime;
    @BindView(R.id.btn_TuiKuanOrShouHou)
    Button btnTuiKuanOrShouHou;

    String orderId;
    ShopOrderDetail.ResultObjBean order;
    private List<ShopOrderDetail.ResultObjBean.InfoBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_consumption);
        ButterKnife.bind(this);
        changeTitle("订单详情", true);
        orderId = getIntent().getStringExtra("orderId");
        rlOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rlOrderGoods.setAdapter(new OrderGoodsAdapter(mData, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBusinessOrderDetail();
    }

    @OnClick({R.id.tv_shopName, R.id.tv_shopAdress, R.id.img_phone, R.id.btn_toPay, R.id.tv_tuiKuan, R.id.tv_fuZhi, R.id.btn_TuiKuanOrShouHou})
    public void onViewClicked(View view) {
        if (order == null) return;
        switch (view.getId()) {
            case R.id.tv_shopName:
            case R.id.tv_shopAdress:
                HaveRiderOrderBuyerActivity.openShop(this, order);
                break;
            case R.id.img_phone:
                HaveRiderOrderBuyerActivity.callShop(this, order.getShopPhone());
                break;
            case R.id.btn_toPay:
                Intent pay = new Intent(this, OrderPayActivity.class);
                pay.putExtra("orderId", orderId);
                pay.putExtra("goodsPrice", order.getOrderPrice());
                pay.putExtra("shopName", order.getShopName());
                startActivity(pay);
                break;
            case R.id.tv_fuZhi:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("conusecode", order.getConusecode()));
                showToast("消费码已复制");
                break;
            case R.id.tv_tuiKuan:
            case R.id.btn_TuiKuanOrShouHou:
                startActivity(HaveRiderOrderBuyerActivity.refundIntent(this, order));
                break;
        }
    }

    private void getBusinessOrderDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        mCompositeSubscription.add(retrofitService.getBusinessOrderDetail(CommonUtil.getHeardsMap(this), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopOrderDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ShopOrderDetail shopOrderDetail) {
                        if ("000".equals(shopOrderDetail.getResultCode())) {
                            order = shopOrderDetail.getResultObj();
                            updataUI();
                        } else {
                            showToast(shopOrderDetail.getMessage());
                        }
                    }
                }));
    }

    private void updataUI() {
        String status = order.getOrderStatus();
        String refund = order.getOrderRefundStatus();
        tvOrderStatus.setText(MyOrderListM.statusText(status, refund));
        tvShopName.setText(order.getShopName());
        tvShopAdress.setText(order.getShopAddress());
        tvShopDistance.setText(order.getDistance());
        mData.clear();
        mData.addAll(order.getInfo());
        rlOrderGoods.getAdapter().notifyDataSetChanged();
        llManJian.setVisibility(order.isHasLimit() ? View.VISIBLE : View.GONE);
        tvYouHui1.setText(order.getLimitPrice());
        tvYouHui2.setText("-¥" + order.getLimitPrice());
        tvTotalFee.setText("¥" + order.getOrderPrice());
        tvOrderNumber.setText(order.getOrderId());
        tvBuyerPhone.setText(order.getCustomerPhone());
        tvXiadanTime.setText(order.getSubOrderTime());
        HaveRiderOrderBuyerActivity.showTime(llPayTime, tvPayTime, order.getPayOrderTime());
        HaveRiderOrderBuyerActivity.showTime(llJieDanTime, tvJieDanTime, order.getConfirmOrderTime());
        HaveRiderOrderBuyerActivity.showTime(llOrderFinishTime, tvOrderFinishTime, order.getFinishOrderTime());
        HaveRiderOrderBuyerActivity.showTime(llShenqingTuiKuanTime, tvShenqingTuiKuanTime, order.getBackOrderBeginTime());
        HaveRiderOrderBuyerActivity.showTime(llWanChengTuiKuanTime, tvWanChengTuiKuanTime, order.getBackOrderEndTime());
        boolean unpaid = "1".equals(status);
        btnToPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        btnTuiKuanOrShouHou.setVisibility(unpaid ? View.GONE : View.VISIBLE);
        boolean refunding = "1".equals(refund) || "4".equals(refund);
        btnTuiKuanOrShouHou.setText(refunding ? "退款详情" : "申请退款");
        // 已付款的订单才有消费码；商家扫描 "订单号,消费码" 核销
        boolean hasCode = !unpaid && !CommonUtil.isEmpty(order.getConusecode());
        llXiaoFeiMa.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        imgErweima.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        tvTuiKuan.setVisibility("3".equals(status) && !refunding ? View.VISIBLE : View.GONE);
        if (hasCode) {
            tvXiaoFei2.setText(order.getConusecode());
            tvXiaoFei3.setText("7".equals(status) ? "已使用" : refunding ? tvOrderStatus.getText() : "未使用");
            imgErweima.setImageBitmap(QRCodeUtil.createQRCodeBitmap(order.getOrderId() + "," + order.getConusecode(), 400, 400));
        }
    }
}
