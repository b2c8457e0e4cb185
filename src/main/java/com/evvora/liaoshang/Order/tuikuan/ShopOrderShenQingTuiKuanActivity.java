/*
 * Shows one order's shop, goods and fees, lists the reasons the server offers for it, and submits
 * the chosen reason with the order id. onCreate binds the views, wires both lists in initView,
 * reads orderId and orderType from the intent, then starts two independent requests: the order
 * detail fills the views through updataUI, and the reasons fill mTuiKuanYuanYinList. Tapping a
 * reason sets refoundcode and shows that reason's backmoney. Commit is refused while refoundcode
 * is empty, and the button stays disabled while orderback runs. An orderType of "2" also reveals
 * the packing and delivery rows and the per-reason remark.
 */
package com.evvora.liaoshang.Order.tuikuan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvora.Base.BaseActivity;
import com.evvora.Model.ShopOrderDetail;
import com.evvora.Model.TuiKuanYuanYInM;
import com.evvora.Utils.CommonUtil;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.Order.adapter.OrderGoodsAdapter;
import com.evvora.liaoshang.Order.adapter.TuiKuanYuanYinAdapter;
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

public class ShopOrderShenQingTuiKuanActivity extends BaseActivity {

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
    @BindView(R.id.rl_yuanYin)
    NoScrollRecyclerView rlYuanYin;
    @BindView(R.id.tv_baozhuangFee)
    TextView tvBaozhuangFee;
    @BindView(R.id.ll_baozhuangFee)
    LinearLayout llBaozhuangFee;
    @BindView(R.id.tv_peiSongFee)
    TextView tvPeiSongFee;
    @BindView(R.id.ll_peiSongFee)
    LinearLayout llPeiSongFee;
    @BindView(R.id.ll_manJian)
    LinearLayout llManJian;
    @BindView(R.id.tv_youHui3)
    TextView tvYouHui3;
    @BindView(R.id.tv_tuiKuanFee)
    TextView tvTuiKuanFee;
    @BindView(R.id.tv_tiShi)
    TextView tvTiShi;
    @BindView(R.id.ll_tiShi)
    LinearLayout llTiShi;
    @BindView(R.id.ll_tuiKuanFee)
    LinearLayout llTuiKuanFee;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Goods rows shared by reference with OrderGoodsAdapter; updataUI appends into this same list,
     * so the adapter must be notified after each change.
     */
    private List<ShopOrderDetail.ResultObjBean.InfoBean> mData = new ArrayList<>();
    private ShopOrderDetail shopOrderDetail;
    /**
     * Reasons shared by reference with tuiKuanYuanYinAdapter; after any click exactly one entry
     * has its check flag set.
     */
    private List<TuiKuanYuanYInM.ResultObjBean.ReasonsBean> mTuiKuanYuanYinList = new ArrayList<>();
    private TuiKuanYuanYinAdapter tuiKuanYuanYinAdapter;
    /**
     * Stays empty until the detail response arrives, so a tap on the phone icon before then only
     * toasts.
     */
    private String shopPhone = "";
    /**
     * Set from the intent in onCreate before either request is built; sent as "orderId" for the
     * detail and as "orderid" for the reasons and the submit.
     */
    private String orderid = "";
    /**
     * Empty means no reason has been picked yet, which blocks commit; set only by the reason click
     * handler.
     */
    private String refoundcode = "";
    /**
     * Only its equality with "2" is checked, in updataUI and in the reason click handler.
     */
    private String orderType = "";

    @OnClick({R.id.img_phone, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_phone:
                if (TextUtils.isEmpty(shopPhone)) {
                    showToast("该商铺没有电话");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopPhone));
                    startActivity(intent);
                }
                break;
            case R.id.btn_commit:
                // Checked before any network work, so no request is sent without a reason code.
                if (CommonUtil.isEmpty(refoundcode)) {
                    showToast("请选择退款原因！");
                    return;
                }
                // Swapping the drawable and disabling the button blocks a second submit while this
                // one is in flight; both onError and onNext restore it.
                btnCommit.setBackground(getResources().getDrawable(R.mipmap.btn_order_chaoshi));
                btnCommit.setEnabled(false);
                orderback();
                break;
        }
    }

    private void orderback() {
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        params.put("refoundcode", refoundcode);
        // Headers are built fresh for this call, and the raw body is parsed by hand instead of
        // being mapped to a model.
        mCompositeSubscription.add(retrofitService.orderback(CommonUtil.getHeardsMap(this), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        btnCommit.setBackground(getResources().getDrawable(R.mipmap.btn_order_tuikuanshenqing));
                        btnCommit.setEnabled(true);
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The button is restored before the body is read, so an IOException or
                            // JSONException still leaves it enabled.
                            btnCommit.setBackground(getResources().getDrawable(R.mipmap.btn_order_tuikuanshenqing));
                            btnCommit.setEnabled(true);
                            String result = responseBody.string();
                            JSONObject object = new JSONObject(result);
                            // On "000" the screen closes; any other code keeps it open and toasts
                            // the server's message so the user can retry.
                            if (object.getString("resultCode").equals("000")) {
                                showToast("申请退款成功");
                                finish();
                            } else {
                                showToast(object.getString("message"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void initView() {
        super.initView();
        rlOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once over mData; later data arrives by mutating that list, not by
        // replacing the adapter.
        rlOrderGoods.setAdapter(new OrderGoodsAdapter(mData, this));

        rlYuanYin.setLayoutManager(new LinearLayoutManager(this));
        tuiKuanYuanYinAdapter = new TuiKuanYuanYinAdapter(mTuiKuanYuanYinList);
        tuiKuanYuanYinAdapter.setOnClickLisenter(new TuiKuanYuanYinAdapter.OnClickLisenter() {
            @Override
            public void onClick(int position) {
                // Clearing every flag before setting the tapped one gives single-choice behaviour:
                // tapping entry 2 after entry 0 leaves only entry 2 checked.
                for (int i = 0; i < mTuiKuanYuanYinList.size(); i++) {
                    mTuiKuanYuanYinList.get(i).setCheck(false);
                }
                mTuiKuanYuanYinList.get(position).setCheck(true);
                refoundcode = mTuiKuanYuanYinList.get(position).getCode();
                tuiKuanYuanYinAdapter.notifyDataSetChanged();
                // The refund-amount row shows the chosen reason's backmoney and appears only once
                // a reason has been picked.
                llTuiKuanFee.setVisibility(View.VISIBLE);
                tvTuiKuanFee.setText(mTuiKuanYuanYinList.get(position).getBackmoney());
                // For other order types llTiShi is never touched here and keeps its layout
                // visibility.
                if (orderType.equals("2")) {
                    if (CommonUtil.isEmpty(mTuiKuanYuanYinList.get(position).getRemark())) {
                        llTiShi.setVisibility(View.GONE);
                    } else {
                        llTiShi.setVisibility(View.VISIBLE);
                        tvTiShi.setText(mTuiKuanYuanYinList.get(position).getRemark());
                    }
                }
            }
        });
        rlYuanYin.setAdapter(tuiKuanYuanYinAdapter);
    }

    /**
     * Loads the order detail. On "000" the views are filled by updataUI; otherwise the server
     * message is toasted. On a request error the views keep their layout defaults and the network
     * message is toasted.
     */
    private void getBusinessOrderDetail() {
        // Stores the headers in the inherited heardsMap field rather than passing them inline as
        // the other two requests do.
        heardsMap = CommonUtil.getHeardsMap(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderid);
        mCompositeSubscription.add(retrofitService.getBusinessOrderDetail(heardsMap, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopOrderDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ShopOrderDetail result) {
                        // Cached so updataUI can read it without a parameter.
                        shopOrderDetail = result;
                        if (shopOrderDetail.getResultCode().equals("000")) {
                            updataUI();
                        } else {
                            showToast(shopOrderDetail.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_shen_qing_tui_kuan);
        ButterKnife.bind(this);
        changeTitle("申请退款", true);
        initView();
        // Read after initView but before the requests, which capture orderid when building their
        // params; orderType is only read later, from response and click callbacks.
        orderid = getIntent().getStringExtra("orderId");
        orderType = getIntent().getStringExtra("orderType");
        // The two requests run in parallel and may finish in either order; neither depends on the
        // other's result.
        getBusinessOrderDetail();
        getOrderCancleReason();
    }

    private void updataUI() {
        ShopOrderDetail.ResultObjBean resultObjBean = shopOrderDetail.getResultObj();
        shopPhone = resultObjBean.getShopPhone();
        // addAll appends, so a second successful load would list each goods row twice.
        mData.addAll(resultObjBean.getInfo());
        rlOrderGoods.getAdapter().notifyDataSetChanged();

        tvShopName.setText(resultObjBean.getShopName());
        tvShopAdress.setText(resultObjBean.getShopAddress());
        tvShopDistance.setText(resultObjBean.getDistance());

        // With a limit, the limit price fills both tvYouHui1 and, prefixed with a yuan sign,
        // tvYouHui2; without one the row is hidden and tvYouHui2 and tvYouHui3 are blanked.
        if (resultObjBean.isHasLimit()) {
            tvYouHui1.setText(resultObjBean.getLimitPrice());
            tvYouHui2.setText("¥" + resultObjBean.getLimitPrice());
        } else {
            llManJian.setVisibility(View.GONE);
            tvYouHui2.setText("");
            tvYouHui3.setText("");
        }
        // Packing and delivery rows are revealed only for type "2"; otherwise they keep their
        // layout visibility.
        if (orderType.equals("2")) {
            tvBaozhuangFee.setText(resultObjBean.getPacking());
            tvPeiSongFee.setText(resultObjBean.getDeliverFee());
            llBaozhuangFee.setVisibility(View.VISIBLE);
            llPeiSongFee.setVisibility(View.VISIBLE);
        }
        tvTotalFee.setText(resultObjBean.getOrderPrice());
    }

    private void getOrderCancleReason() {
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderid);
        // Unlike the detail request, a non-"000" result here is ignored silently and only a
        // transport error toasts.
        mCompositeSubscription.add(retrofitService.getOrderCancleReason(CommonUtil.getHeardsMap(this), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TuiKuanYuanYInM>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(TuiKuanYuanYInM tuiKuanYuanYInM) {
                        if (tuiKuanYuanYInM.getResultCode().equals("000")) {
                            // Appends the server's reasons; the list starts empty, so the reason
                            // list stays blank until this arrives.
                            mTuiKuanYuanYinList.addAll(tuiKuanYuanYInM.getResultObj().getReasons());
                            tuiKuanYuanYinAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

}
