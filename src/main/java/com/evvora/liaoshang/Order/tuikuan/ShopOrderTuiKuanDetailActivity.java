/*
 * Shows the refund details of one shop order, looked up by the "orderid" extra the screen was
 * started with. onCreate binds the views, attaches the goods list to an adapter, then sends the
 * detail request on an IO thread and gets the reply back on the main thread. Only a reply whose
 * code is "000" reaches updataUI. updataUI picks the status label, decides which timeline rows to
 * show and fills the goods list and text fields. It also stores customerPhone, which the two phone
 * click targets read to open the dialer.
 */
package com.evvora.liaoshang.Order.tuikuan;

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
import com.evvora.Model.ShopOrderDetail;
import com.evvora.Utils.CommonUtil;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.Order.adapter.OrderGoodsAdapter;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//店铺订单___退款详情
public class ShopOrderTuiKuanDetailActivity extends BaseActivity {
    @BindView(R.id.rl_orderGoods)
    NoScrollRecyclerView rlOrderGoods;
    @BindView(R.id.tv_tuiKuanFee)
    TextView tvTuiKuanFee;
    @BindView(R.id.tv_tuiKuanYuanYin)
    TextView tvTuiKuanYuanYin;
    @BindView(R.id.tv_buyerName)
    TextView tvBuyerName;
    @BindView(R.id.tv_buyerPhone)
    TextView tvBuyerPhone;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_xiadanTime)
    TextView tvXiadanTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_shenqingTuiKuanTime)
    TextView tvShenqingTuiKuanTime;
    @BindView(R.id.ll_shenqingTuiKuanTime)
    LinearLayout llShenqingTuiKuanTime;
    @BindView(R.id.tv_TuikuanTime)
    TextView tvTuikuanTime;
    @BindView(R.id.ll_TuikuanTime)
    LinearLayout llTuikuanTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_tiShi)
    TextView tvTiShi;
    @BindView(R.id.tv_peiSongAddress)
    TextView tvPeiSongAddress;
    @BindView(R.id.ll_peiSongAddress)
    LinearLayout llPeiSongAddress;
    @BindView(R.id.tv_jieDanTime)
    TextView tvJieDanTime;
    @BindView(R.id.ll_jieDanTime)
    LinearLayout llJieDanTime;
    @BindView(R.id.tv_peiSongTime)
    TextView tvPeiSongTime;
    @BindView(R.id.ll_peiSongTime)
    LinearLayout llPeiSongTime;
    @BindView(R.id.ll_tiShi)
    LinearLayout llTiShi;
    private ShopOrderDetail shopOrderDetail;
    /**
     * The same list object is handed to OrderGoodsAdapter in initView, and updataUI later appends
     * to it, so it must be filled in place and never reassigned.
     */
    private List<ShopOrderDetail.ResultObjBean.InfoBean> mData = new ArrayList<>();
    /**
     * Overwritten in onCreate with the intent extra, which is null when the starter did not supply
     * "orderid".
     */
    private String orderid = "";
    private String orderStutes = "";//3:未接单,5:已接单,6:配送中

    /**
     * Stays empty until a successful reply is shown, so tapping a phone target before then only
     * shows the no-phone toast.
     */
    private String customerPhone = "";//买家电话

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoporder_tuikuan_detail);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // content just set, and it has to precede initView, which uses rlOrderGoods.
        ButterKnife.bind(this);
        changeTitle("退款详情", true);
        // The adapter is attached before the request starts, so updataUI can call
        // getAdapter().notifyDataSetChanged() without a null adapter.
        initView();
        orderid = getIntent().getStringExtra("orderid");
        getBusinessOrderDetail();

    }

    /**
     * The buyer phone text and tv_lianxi share one behaviour, opening the dialer with the number
     * filled in; btn_commit only closes the screen.
     */
    @OnClick({R.id.tv_buyerPhone, R.id.tv_lianxi, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buyerPhone:
                if (TextUtils.isEmpty(customerPhone)) {
                    showToast("该买家没有电话");
                } else {
                    // ACTION_DIAL only opens the dialer with the number, for example "tel:" plus
                    // the stored phone; the user still has to place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone)));
                }
                break;
            case R.id.tv_lianxi:
                if (TextUtils.isEmpty(customerPhone)) {
                    showToast("该买家没有电话");
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone)));
                }
                break;
            case R.id.btn_commit:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        rlOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rlOrderGoods.setAdapter(new OrderGoodsAdapter(mData, this));
    }


    /**
     * Sends one request whose body holds the single key orderId, with headers rebuilt from
     * CommonUtil each time. The subscription is added to mCompositeSubscription.
     */
    private void getBusinessOrderDetail() {
        heardsMap = CommonUtil.getHeardsMap(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderid);
        // The network call runs on the IO scheduler, while observeOn moves the callbacks to the
        // main thread so onNext may change views.
        mCompositeSubscription.add(retrofitService.getBusinessOrderDetail(heardsMap, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopOrderDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the user only gets a toast, and the page keeps its empty
                        // fields and empty goods list.
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ShopOrderDetail result) {
                        shopOrderDetail = result;
                        // Only result code "000" counts as success; any other code shows the
                        // server's message and leaves the page unfilled.
                        if (shopOrderDetail.getResultCode().equals("000")) {
                            updataUI();
                        } else {
                            showToast(shopOrderDetail.getMessage());
                        }
                    }
                }));
    }

    /**
     * The order status sets a base label first, and refund status "1" or "4" then overwrites it.
     * For example, status "6" with refund "4" shows "已退款" and makes the accept, delivery,
     * refund-request and refund-time rows visible. Statuses other than "3", "5" and "6" leave the
     * label and rows untouched.
     */
    private void updataUI() {
        ShopOrderDetail.ResultObjBean resultObj = shopOrderDetail.getResultObj();
        orderStutes = resultObj.getOrderStatus();
        customerPhone = resultObj.getCustomerPhone();
        if (orderStutes.equals("3")) {//未接单
            tvOrderStatus.setText("未接单");
            if (resultObj.getOrderRefundStatus().equals("1")) {
                tvOrderStatus.setText("退款中");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
            } else if (resultObj.getOrderRefundStatus().equals("4")) {
                tvOrderStatus.setText("已退款");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
                llTuikuanTime.setVisibility(View.VISIBLE);
            }
        } else if (orderStutes.equals("5")) {//已接单
            tvOrderStatus.setText("已接单");
            llJieDanTime.setVisibility(View.VISIBLE);
            if (resultObj.getOrderRefundStatus().equals("1")) {
                tvOrderStatus.setText("退款中");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
            } else if (resultObj.getOrderRefundStatus().equals("4")) {
                tvOrderStatus.setText("已退款");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
                llTuikuanTime.setVisibility(View.VISIBLE);
            }
        } else if (orderStutes.equals("6")) {//配送中
            tvOrderStatus.setText("配送中");
            llJieDanTime.setVisibility(View.VISIBLE);
            llPeiSongTime.setVisibility(View.VISIBLE);
            if (resultObj.getOrderRefundStatus().equals("1")) {
                tvOrderStatus.setText("退款中");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
            } else if (resultObj.getOrderRefundStatus().equals("4")) {
                tvOrderStatus.setText("已退款");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
                llTuikuanTime.setVisibility(View.VISIBLE);
            }
        }
        // Appends to the list the adapter already holds and then tells it to redraw, which is why
        // mData is never replaced.
        mData.addAll(resultObj.getInfo());
        rlOrderGoods.getAdapter().notifyDataSetChanged();
        tvTiShi.setText(resultObj.getRefundRemark());
        tvTuiKuanYuanYin.setText(resultObj.getRefundReason());
        tvTuiKuanFee.setText(resultObj.getRefundMoney());
        tvBuyerName.setText(resultObj.getCustomername());
        tvBuyerPhone.setText(resultObj.getCustomerPhone());
        tvPeiSongAddress.setText(resultObj.getCustomerAddress());
        tvOrderNumber.setText(resultObj.getOrderId());
        tvXiadanTime.setText(resultObj.getSubOrderTime());
        tvPayTime.setText(resultObj.getPayOrderTime());
        tvJieDanTime.setText(resultObj.getConfirmOrderTime());
        tvPeiSongTime.setText(resultObj.getRiderSendOrderTime());
        tvShenqingTuiKuanTime.setText(resultObj.getBackOrderBeginTime());
        tvTuikuanTime.setText(resultObj.getBackOrderEndTime());


        // These checks run after the status branches, so an empty time hides its row even when a
        // branch just showed it. For example, refund "4" with an empty BackOrderEndTime ends with
        // llTuikuanTime gone. Rows touched by neither step keep their existing visibility.
        if (CommonUtil.isEmpty(resultObj.getRefundRemark())) {
            llTiShi.setVisibility(View.GONE);
        }
        if (CommonUtil.isEmpty(resultObj.getCustomerAddress())) {
            llPeiSongAddress.setVisibility(View.GONE);
        }
        if (CommonUtil.isEmpty(resultObj.getConfirmOrderTime())) {
            llJieDanTime.setVisibility(View.GONE);
        }
        if (CommonUtil.isEmpty(resultObj.getRiderSendOrderTime())) {
            llPeiSongTime.setVisibility(View.GONE);
        }
        if (CommonUtil.isEmpty(resultObj.getBackOrderBeginTime())) {
            llShenqingTuiKuanTime.setVisibility(View.GONE);
        }
        if (CommonUtil.isEmpty(resultObj.getBackOrderEndTime())) {
            llTuikuanTime.setVisibility(View.GONE);
        }
    }


}
