/*
 * Shows one refund request on the shop's handling screen and lets the user agree to it or reject
 * it. onCreate reads ordertype and refundid from the intent. Type "1" fetches a need refund and
 * type "2" a shop refund; any other value fetches nothing. Each fetch runs on an io thread and is
 * delivered on the main thread. The response is parsed into the matching model, and updataUI then
 * fills the views from that same model, chosen again by ordertype. The buttons post agree or
 * reject for the same refundid and close the screen only on resultCode "000".
 */
package com.evvora.liaoshang.Order.tuikuan;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.evvora.Adapter.ImageAdapter;
import com.evvora.Appliaction.App;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.NeedOrder_TuiKuan_ChuLi_M;
import com.evvora.Model.ShopOrder_TuiKuan_ChuLi_M;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.RetrofitHelper;
import com.evvora.liaoshang.Order.adapter.ShopOrder_TuiKuan_GoodsList_Adapter;
import com.evvora.liaoshang.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * @Description:店家处理退款页面
 */
public class Order_TuiKuan_ChuLi_Activity extends BaseActivity {
    @BindView(R.id.rbt_all)
    RadioButton rbtAll;
    @BindView(R.id.rbt_bufen)
    RadioButton rbtBufen;
    @BindView(R.id.et_tuikuanFee)
    EditText etTuikuanFee;
    @BindView(R.id.ll_tuikuanType)
    LinearLayout llTuikuanType;                 //纯退款包含按钮的ll_type
    @BindView(R.id.tv_tuikuanGoods)
    TextView tvTuikuanGoods;                    //退款商品
    @BindView(R.id.tv_yuanyin)
    TextView tvYuanyin;                         //退款原因
    @BindView(R.id.tv_yuanyin2)
    TextView tvYuanyin2;                        //退款说明
    @BindView(R.id.rv_Image)
    RecyclerView rvImage;
    @BindView(R.id.iv_head_img_xuqiu)
    ImageView ivHeadImgXuqiu;                   //发布需求的头像
    @BindView(R.id.tv_name_xuqiu)
    TextView tvNameXuqiu;
    @BindView(R.id.tv_time_xuqiu)
    TextView tvTimeXuqiu;
    @BindView(R.id.tv_price_xuqiu)
    TextView tvPriceXuqiu;
    @BindView(R.id.tv_content_xuqiu)
    TextView tvContentXuqiu;
    @BindView(R.id.ll_xuqiu)
    LinearLayout llXuqiu;
    @BindView(R.id.rv_order_detail_dianpu)
    RecyclerView rvOrderDetailDianpu;
    @BindView(R.id.tv_PeiSongFee)
    TextView tvPeiSongFee;
    @BindView(R.id.ll_peisongFee)
    LinearLayout llPeisongFee;
    @BindView(R.id.tv_tuihuanFee)
    TextView tvTuihuanFee;                      //退换金额
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    ImageAdapter imageAdapter;
    ShopOrder_TuiKuan_ChuLi_M shopOrderTuiKuanChuLiM;
    ShopOrder_TuiKuan_GoodsList_Adapter shopOrderTuiKuanGoodsListAdapter;
    NeedOrder_TuiKuan_ChuLi_M needOrderTuiKuanChuLiM;
    ShopOrder_TuiKuan_ChuLi_M.ResultObjBean.UserRefundBean userRefundBean;
    NeedOrder_TuiKuan_ChuLi_M.ResultObjBean.UserRefundBean userRefundNeed;
    /**
     * Starts empty, but updataUI replaces it with the shop model's list, which can be null.
     */
    private ArrayList<ShopOrder_TuiKuan_ChuLi_M.ResultObjBean.RefundgoodsBean> mDataList = new ArrayList<>();
    /**
     * Compared only against "1" (need refund) and "2" (shop refund). It decides the fetch, the
     * agree/reject endpoints and which updataUI branch runs.
     */
    String ordertype;
    /**
     * Sent as the id of every request on this screen, both to load the refund and to answer it.
     */
    String refundid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though etTuikuanFee is an editable
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_order_tui_kuan_chu_li);
        // Must follow setContentView, because the bindings search the layout that has just been
        // set.
        ButterKnife.bind(this);
        changeTitle("退款处理");
        ordertype = getIntent().getStringExtra("ordertype");
        refundid = getIntent().getStringExtra("refundid");
        // The constant-first equals makes a missing extra (null) simply match neither branch,
        // leaving every view at its layout default.
        if ("1".equals(ordertype)) {
            toNeedRefund();
        }
        if ("2".equals(ordertype)) {
            toShoperRefund();
        }
    }

    /**
     * Cancel rejects and submit agrees, using refundid from the intent. A shop refund (ordertype
     * "2") goes to the shop-order endpoints, whose refund id is the order id.
     */
    @OnClick({R.id.btn_cancle, R.id.btn_submit, R.id.tv_yuanyin, R.id.tv_yuanyin2})
    public void onViewClicked(View view) {
        // Only the two buttons act; taps on tv_yuanyin or tv_yuanyin2 match no case and do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_cancle:
                refuseRefund();
                break;
            case R.id.btn_submit:
                agreeRefund();
                break;
        }
    }

    /*显示店铺退款*/
    private void toShoperRefund() {
        // Every request creates a new service and a new CompositeSubscription and stores them in
        // the shared fields, replacing whatever an earlier request left there.
        retrofitService = RetrofitHelper.getInstance(App.context).getServer();
        mCompositeSubscription = new CompositeSubscription();
        Map<String, String> map = new HashMap<>();
        map.put("refundid", refundid);
        mCompositeSubscription.add(retrofitService.toShoperRefund(
                CommonUtil.getHeardsMap(App.context),
                map
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures leave the screen unfilled and show the network message.
                        e.printStackTrace();
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // onNext runs on the main thread because of observeOn, so updataUI
                            // below touches views on the UI thread.
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // A resultObj equal to "" means there is nothing to show, and the
                            // screen stays unfilled. If the key is missing, get throws a
                            // JSONException, which is caught here, with the same result.
                            if (!("".equals(jsonObject.get("resultObj")))) {
                                // The whole body is parsed again into the model. updataUI's shop
                                // branch reads this field, so it must be set before updataUI is
                                // called.
                                shopOrderTuiKuanChuLiM = new Gson().fromJson(json, ShopOrder_TuiKuan_ChuLi_M.class);
                                updataUI();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /*显示需求退款*/
    private void toNeedRefund() {
        retrofitService = RetrofitHelper.getInstance(App.context).getServer();
        mCompositeSubscription = new CompositeSubscription();
        Map<String, String> map = new HashMap<>();
        map.put("refundid", refundid);
        mCompositeSubscription.add(retrofitService.toNeedRefund(
                CommonUtil.getHeardsMap(App.context),
                map
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            if (!("".equals(jsonObject.get("resultObj")))) {
                                // The need-refund branch of updataUI reads this model, so it is
                                // assigned just before the call.
                                needOrderTuiKuanChuLiM = new Gson().fromJson(json, NeedOrder_TuiKuan_ChuLi_M.class);
                                updataUI();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /*同意需求退款（店铺退款时同意店铺退款）*/
    private void agreeRefund() {
        retrofitService = RetrofitHelper.getInstance(App.context).getServer();
        mCompositeSubscription = new CompositeSubscription();
        Map<String, String> map = new HashMap<>();
        map.put("refundid", refundid);
        map.put("orderid", refundid);
        // Shop refunds go to confirmOrderBack; every other ordertype goes to agreeNeedRefund. Both
        // ids are put in the map, so whichever endpoint is chosen finds its key.
        mCompositeSubscription.add(("2".equals(ordertype) ? retrofitService.confirmOrderBack(CommonUtil.getHeardsMap(App.context), map) : retrofitService.agreeNeedRefund(
                CommonUtil.getHeardsMap(App.context),
                map
        ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // The check is an Object equals against the String "000". A code of
                            // "001", or a numeric 0, fails it, and the screen stays open with no
                            // message.
                            if ("000".equals(jsonObject.get("resultCode"))) {
                                showToast("同意退款成功");
                                finish();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /*拒绝需求退款（店铺退款时拒绝店铺退款）*/
    private void refuseRefund() {
        retrofitService = RetrofitHelper.getInstance(App.context).getServer();
        mCompositeSubscription = new CompositeSubscription();
        Map<String, String> map = new HashMap<>();
        map.put("refundid", refundid);
        map.put("orderid", refundid);
        // This mirrors agreeRefund: cancleOrderBack for shop refunds, refuseNeedRefund otherwise,
        // with the same shared map.
        mCompositeSubscription.add(("2".equals(ordertype) ? retrofitService.cancleOrderBack(CommonUtil.getHeardsMap(App.context), map) : retrofitService.refuseNeedRefund(
                CommonUtil.getHeardsMap(App.context),
                map
        ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // As with agreeing, only "000" confirms the rejection and closes the
                            // screen.
                            if ("000".equals(jsonObject.get("resultCode"))) {
                                showToast("拒绝退款成功");
                                finish();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /*
    * @Description        根据不同的退款需求进行退款信息的填充
    */
    private void updataUI() {
        /*如果是需求退款*/
        if ("1".equals(ordertype)) {
            // This assumes toNeedRefund has already stored the model; ordertype "1" is the only
            // path that calls it.
            userRefundNeed = needOrderTuiKuanChuLiM.getResultObj().getUserRefund();
            // These two containers are made visible only for need refunds; the shop branch leaves
            // them as the layout sets them.
            llTuikuanType.setVisibility(View.VISIBLE);
            llXuqiu.setVisibility(View.VISIBLE);

            // A refundtype of "1" checks rbtBufen and "2" checks rbtAll; any other value leaves
            // both radio buttons as laid out.
            if ("1".equals(userRefundNeed.getRefundtype())) {
                rbtBufen.setChecked(true);
                rbtAll.setChecked(false);
            }
            if ("2".equals(userRefundNeed.getRefundtype())) {
                rbtBufen.setChecked(false);
                rbtAll.setChecked(true);
            }
            etTuikuanFee.setText(userRefundNeed.getRefundmoney());      //退款金额
            tvYuanyin.setText(userRefundNeed.getRefundreason());        //退款原因
            tvYuanyin2.setText(userRefundNeed.getRefundtext());        //退款说明

            //填充需求
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.deer);
            Glide.with(this).load(userRefundNeed.getHeadimg()).apply(options).into(ivHeadImgXuqiu);           //头像
            tvNameXuqiu.setText(userRefundNeed.getNickname());          //昵称
            tvTimeXuqiu.setText(userRefundNeed.getOrdertime());         //发布时间
            tvPriceXuqiu.setText("¥" + userRefundNeed.getGoodsmoney());         //价格
            tvContentXuqiu.setText(userRefundNeed.getOrdertext());      //内容

            //配送费
            float fee = Float.parseFloat(userRefundNeed.getShippingfee());
            // A fee of zero or less leaves the fee row at its layout visibility.
            if (fee > 0) {
                llPeisongFee.setVisibility(View.VISIBLE);
                tvPeiSongFee.setText("¥" + fee);
                // STRIKE_THRU_TEXT_FLAG is added to the paint's flags, so anti-aliasing stays.
                tvPeiSongFee.getPaint().setFlags(tvPeiSongFee.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);      //加划线
            }

            tvTuihuanFee.setText("¥" + userRefundNeed.getRefundmoney());         //退换金额
        }


        /*如果是商家退款*/
        if ("2".equals(ordertype)) {
            // This assumes toShoperRefund has already stored the model; ordertype "2" is the only
            // path that calls it.
            userRefundBean = shopOrderTuiKuanChuLiM.getResultObj().getUserRefund();
            // The shop model's list replaces the initial empty list, so mDataList can become null
            // here.
            mDataList = shopOrderTuiKuanChuLiM.getResultObj().getRefundgoods();

            tvYuanyin.setText(userRefundBean.getRefundreason());        //退款原因
            tvYuanyin2.setText(userRefundBean.getRefundtext());        //退款说明
            /*显示照片*/
            String[] imgs = userRefundBean.getRefundimg().split(",");
            // refundimg is a comma-separated list. For example, "a.jpg,b.jpg" gives two entries;
            // empty pieces (an empty refundimg gives one) are skipped.
            ArrayList<String> imgList = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                if (!imgs[i].isEmpty()) imgList.add(imgs[i]);
            }
            // The picture grid is shown even when imgList ends up empty.
            rvImage.setVisibility(View.VISIBLE);
            imageAdapter = new ImageAdapter(this, imgList);
            // The refund pictures are shown four per row.
            rvImage.setLayoutManager(new GridLayoutManager(this, 4));
            rvImage.setAdapter(imageAdapter);

            /*商品列表*/
            if (mDataList != null) {
                rvOrderDetailDianpu.setVisibility(View.VISIBLE);
                rvOrderDetailDianpu.setLayoutManager(new LinearLayoutManager(this));
                shopOrderTuiKuanGoodsListAdapter = new ShopOrder_TuiKuan_GoodsList_Adapter(this, mDataList);
                rvOrderDetailDianpu.setAdapter(shopOrderTuiKuanGoodsListAdapter);
            }

            //配送费
            float fee = Float.parseFloat(userRefundBean.getShippingfee());
            if (fee > 0) {
                llPeisongFee.setVisibility(View.VISIBLE);
                tvPeiSongFee.setText("¥" + fee);
                tvPeiSongFee.getPaint().setFlags(tvPeiSongFee.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);      //加划线
            }

            // The same refundmoney fills both the editable amount field and the "¥"-prefixed total
            // below.
            etTuikuanFee.setText(userRefundBean.getRefundmoney());      //退款金额
            tvTuihuanFee.setText("¥" + userRefundBean.getRefundmoney());         //退换金额
        }

    }
}
