/*
 * Shows one shop order's refund request to the merchant and lets the merchant approve the refund.
 * onCreate binds the views, attaches the goods list adapter to mData, reads the order id from the
 * launching intent and then requests the order detail. A detail reply with result code "000" goes
 * to updataUI, which picks the status label and the time rows to show, fills every text field and
 * keeps the buyer phone for dialing. The commit button sends the approval through confirmOrderBack
 * and closes the screen when the server answers "000". The id must be read before the detail
 * request is sent, because that request is built from it.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopOrderTuiKuanChuLiActivity extends BaseActivity {

    @BindView(R.id.rl_orderGoods)
    NoScrollRecyclerView rlOrderGoods;
    @BindView(R.id.tv_tuiKuanFee)
    TextView tvTuiKuanFee;
    @BindView(R.id.tv_tiShi)
    TextView tvTiShi;
    @BindView(R.id.tv_tuiKuanYuanYin)
    TextView tvTuiKuanYuanYin;
    @BindView(R.id.tv_buyerName)
    TextView tvBuyerName;
    @BindView(R.id.tv_buyerPhone)
    TextView tvBuyerPhone;
    @BindView(R.id.tv_peiSongAddress)
    TextView tvPeiSongAddress;
    @BindView(R.id.ll_peiSongAddress)
    LinearLayout llPeiSongAddress;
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
    /**
     * This list is the same instance handed to OrderGoodsAdapter in initView, and updataUI fills
     * it in place before notifying the adapter. Replacing the field with a new list would leave
     * the adapter showing the old one.
     */
    private List<ShopOrderDetail.ResultObjBean.InfoBean> mData = new ArrayList<>();
    private ShopOrderDetail shopOrderDetail;
    /**
     * onCreate overwrites this with the "orderid" intent extra, which is null when the launcher
     * did not supply it.
     */
    private String orderid = "";
    private String orderStutes = "";
    /**
     * This stays empty until a detail load succeeds, so a tap on either phone view before then
     * shows the no-phone toast.
     */
    private String customerPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoporder_tuikuan_chuli);
        ButterKnife.bind(this);
        changeTitle("退款处理", true);
        // initView must run before the fetch, because updataUI reaches the adapter through
        // getAdapter() and needs it in place.
        initView();
        orderid = getIntent().getStringExtra("orderid");
        getBusinessOrderDetail();
    }

    @Override
    public void initView() {
        super.initView();
        rlOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        rlOrderGoods.setAdapter(new OrderGoodsAdapter(mData, this));
    }

    @OnClick({R.id.tv_buyerPhone, R.id.btn_commit,R.id.tv_lianxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // The button is disabled while the approval request is in flight, so a second tap
                // cannot send another one. Both onError and onNext in confirmOrderBack turn it
                // back on.
                btnCommit.setEnabled(false);
                confirmOrderBack();

                break;
            case R.id.tv_buyerPhone:
            case R.id.tv_lianxi:
                // TextUtils.isEmpty treats both null and "" as no phone, so a null customer phone
                // from the server is caught here as well.
                if (TextUtils.isEmpty(customerPhone)) {
                    showToast("该买家没有电话");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                startActivity(intent);
                break;
        }
    }

    private void getBusinessOrderDetail() {
        // This fills the inherited header map field, while confirmOrderBack builds its headers
        // inline for its own call.
        heardsMap = CommonUtil.getHeardsMap(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderid);
        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // which is why onNext can update views directly.
        mCompositeSubscription.add(retrofitService.getBusinessOrderDetail(heardsMap, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopOrderDetail>() {

                    @Override
                    public void onCompleted() {

                    }

                    // A failed request leaves the layout defaults in place and shows the network message.
                    @Override
                    public void onError(Throwable e) {
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ShopOrderDetail result) {
                        shopOrderDetail = result;
                        // Any code other than "000" shows the server message and leaves the layout
                        // unfilled. customerPhone then stays empty.
                        if (shopOrderDetail.getResultCode().equals("000")) {
                            updataUI();
                        } else {
                            showToast(shopOrderDetail.getMessage());
                        }
                    }
                }));
    }

    private void updataUI() {
        ShopOrderDetail.ResultObjBean resultObj = shopOrderDetail.getResultObj();
        orderStutes = resultObj.getOrderStatus();
        customerPhone = resultObj.getCustomerPhone();
        // The order status sets a base label and base rows, and the refund status then overrides
        // them. For example, status "5" with refund status "1" first shows "已接单" and the
        // accept-time row, then replaces the label with "退款中" and shows the apply-time row, while
        // the commit button stays. Refund status "4" hides the button because the refund is
        // already done. An order status other than 3, 5 or 6 leaves the label and rows as the
        // layout defines them.
        if (orderStutes.equals("3")) {
            tvOrderStatus.setText("未接单");
            if (resultObj.getOrderRefundStatus().equals("1")) {
                tvOrderStatus.setText("退款中");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
            } else if (resultObj.getOrderRefundStatus().equals("4")) {
                tvOrderStatus.setText("已退款");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
                llTuikuanTime.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.GONE);
            }
        } else if (orderStutes.equals("5")) {
            tvOrderStatus.setText("已接单");
            llJieDanTime.setVisibility(View.VISIBLE);
            if (resultObj.getOrderRefundStatus().equals("1")) {
                tvOrderStatus.setText("退款中");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
            } else if (resultObj.getOrderRefundStatus().equals("4")) {
                tvOrderStatus.setText("已退款");
                llShenqingTuiKuanTime.setVisibility(View.VISIBLE);
                llTuikuanTime.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.GONE);
            }
        } else if (orderStutes.equals("6")) {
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
                btnCommit.setVisibility(View.GONE);
            }
        }
        // This appends to the shared list without clearing it, which gives the right result
        // because onCreate triggers only one detail load.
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
        // These empty checks run after the status branch, so they win over it. For example, status
        // "6" makes the delivery-time row visible, but an empty rider send time hides it again
        // here.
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

    /*
    * 通过商家退款
    * */
    private void confirmOrderBack() {
        Map<String, String> params = new HashMap<>();
        // This request sends the key "orderid" in lowercase, while the detail request sends
        // "orderId".
        params.put("orderid", orderid);
        mCompositeSubscription.add(retrofitService.confirmOrderBack(CommonUtil.getHeardsMap(this), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The button is turned back on so the merchant can retry after a failed
                        // request.
                        btnCommit.setEnabled(true);
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The button is re-enabled before parsing, so it is usable again
                            // whatever the outcome. On success the activity finishes right after.
                            btnCommit.setEnabled(true);
                            // string() reads the whole body. A read failure lands in the
                            // IOException branch below.
                            String result = responseBody.string();
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws JSONException when "resultCode" or "message" is
                            // absent, and that case shows the same network toast as a failed
                            // request.
                            if (jsonObject.getString("resultCode").equals("000")) {
                                showToast("同意退款成功");
                                finish();
                            } else {
                                showToast(jsonObject.getString("message"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast("网络君去寻找诗和远方了");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("网络君去寻找诗和远方了");
                        }

                    }
                }));
    }
}
