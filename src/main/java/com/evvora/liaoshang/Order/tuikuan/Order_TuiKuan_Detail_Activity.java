/*
 * Shows the details of a cancelled order, fetched from the server by the order id passed in the
 * launching Intent. The ordertype extra picks one of two paths. A value of "1" loads a need order
 * and fills the need and bid sections, while "2" loads a shop order and fills the goods list,
 * address and fee rows. Any other value loads nothing and leaves the layout as inflated. Both
 * requests run on an IO thread and deliver on the main thread, where the result is kept in fields
 * and copied into the views. The submit button opens the phone dialer with the customer-service
 * number from Constans.CPhone.
 */
package com.evvora.liaoshang.Order.tuikuan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.evvora.Appliaction.App;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.TuiKuan_Detail_Shop_M;
import com.evvora.Model.XuQiuOrderDetailM;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.RetrofitHelper;
import com.evvora.liaoshang.Order.adapter.TuiKuan_Detail_GoodsList_Adapter;
import com.evvora.liaoshang.R;
import com.zhy.autolayout.AutoLinearLayout;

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

public class Order_TuiKuan_Detail_Activity extends BaseActivity {

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    /**
     * Created in initView while the goods list is still null; shop results reach it later through
     * updateData.
     */
    TuiKuan_Detail_GoodsList_Adapter adapter;
    String orderid;
    String ordertype;
    /**
     * Set from the need-order response and passed straight to updataUIForNeed.
     */
    XuQiuOrderDetailM.ResultObjBean xuQiuOrderBean;
    TuiKuan_Detail_Shop_M tuiKuanDetailShopM;
    /**
     * This field and the next are filled from a "2" response before updataUIForShop reads them;
     * both stay null on the "1" path.
     */
    ArrayList<TuiKuan_Detail_Shop_M.ResultObjBean.GoodsspecBeanX> goodsspecBeanXList;
    TuiKuan_Detail_Shop_M.ResultObjBean.OrderDetailBean orderDetailBean;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address_shop)
    TextView tvAddressShop;
    @BindView(R.id.tv_shoujihao)
    TextView tvShoujihao;
    @BindView(R.id.tv_xiadanTime)
    TextView tvXiadanTime;
    @BindView(R.id.tv_fukuanTime)
    TextView tvFukuanTime;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;
    @BindView(R.id.tv_GongJi)
    TextView tvGongJi;
    @BindView(R.id.tv_PeiSongFee)
    TextView tvPeiSongFee;
    @BindView(R.id.ll_peisongFee)
    AutoLinearLayout llPeisongFee;
    @BindView(R.id.tv_baozhuangFee)
    TextView tvBaozhuangFee;
    @BindView(R.id.ll_baozhuangFee)
    AutoLinearLayout llBaozhuangFee;
    @BindView(R.id.ll_gongjiFee)
    AutoLinearLayout llGongjiFee;

    //--------------     需求订单
    @BindView(R.id.ll_jignjia)
    RelativeLayout llJignjia;
    @BindView(R.id.iv1_xuqiu)
    ImageView iv1Xuqiu;
    @BindView(R.id.iv2_xuqiu)
    ImageView iv2Xuqiu;
    @BindView(R.id.iv3_xuqiu)
    ImageView iv3Xuqiu;
    @BindView(R.id.ll_head_xuqiu)
    LinearLayout llHeadXuqiu;
    @BindView(R.id.ll_Image_xuqiu)
    LinearLayout llImageXuqiu;
    @BindView(R.id.iv_head_img_xuqiu)
    ImageView ivHeadImgXuqiu;
    @BindView(R.id.tv_name_xuqiu)
    TextView tvNameXuqiu;
    @BindView(R.id.tv_time_xuqiu)
    TextView tvTimeXuqiu;
    @BindView(R.id.tv_distance_xuqiu)
    TextView tvDistanceXuqiu;
    @BindView(R.id.tv_content_xuqiu)
    TextView tvContentXuqiu;
    @BindView(R.id.tv_ShouHuoAdress_xuqiu)
    TextView tvShouHuoAdressXuqiu;
    @BindView(R.id.ll_IndustryName_xuqiu)
    LinearLayout llIndustryNameXuqiu;
    @BindView(R.id.iv_head_img_jingjia)
    ImageView ivHeadImgJingjia;
    @BindView(R.id.tv_name_jingjia)
    TextView tvNameJingjia;
    @BindView(R.id.tv_time_jignjia)
    TextView tvTimeJignjia;
    @BindView(R.id.tv_price_jingjia)
    TextView tvPriceJingjia;
    @BindView(R.id.tv_content_jingjia)
    TextView tvContentJingjia;
    @BindView(R.id.tv_order_status_xuqiu)
    TextView tvOrderStatusXuqiu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tui_kuan_detail);
        ButterKnife.bind(this);
        changeTitle("订单详情",true);
        orderid = getIntent().getStringExtra("orderid");
        ordertype = getIntent().getStringExtra("ordertype");

        // The request starts before initView builds the adapter. Results are posted to the main
        // thread, though, and cannot run until onCreate returns, so the adapter exists by then.
        if ("1".equals(ordertype)){
            myCancelNeedDetails();
        }
        if ("2".equals(ordertype)){
            myCancelOrderDetails();
        }

        initView();

    }

    @Override
    public void initView() {
        super.initView();
        // goodsspecBeanXList is normally still null here because no response can have been
        // delivered yet.
        adapter = new TuiKuan_Detail_GoodsList_Adapter(this,goodsspecBeanXList);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
    }

    private void myCancelOrderDetails(){
        // Each request replaces the service and subscription fields; only one of the two requests
        // runs per screen, since ordertype cannot match both values.
        retrofitService = RetrofitHelper.getInstance(App.context).getServer();
        mCompositeSubscription = new CompositeSubscription();
        Map<String,String> params = new HashMap<String,String>();
        params.put("orderid",orderid);
        mCompositeSubscription.add(retrofitService.myCancelOrderDetails(CommonUtil.getHeardsMap(App.context),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the screen keeps its layout defaults and no
                        // message is shown.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once, so the string is kept and parsed
                            // twice: first as a JSONObject to test the result code, then by Gson
                            // into the model.
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // Only the string "000" passes; any other code, including a numeric 0,
                            // is ignored without feedback. get throws JSONException when
                            // resultCode is absent, and that is caught below.
                            if ("000".equals(jsonObject.get("resultCode"))){
                                    tuiKuanDetailShopM = new Gson().fromJson(json,TuiKuan_Detail_Shop_M.class);
                                    orderDetailBean = tuiKuanDetailShopM.getResultObj().getOrderDetail();
                                    goodsspecBeanXList = tuiKuanDetailShopM.getResultObj().getGoodsspec();
                                    updataUIForShop();
                            }
                        }catch (IOException e){
                            e.printStackTrace();
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }));
    }

    private void myCancelNeedDetails(){
        retrofitService = RetrofitHelper.getInstance(App.context).getServer();
        mCompositeSubscription = new CompositeSubscription();
        Map<String,String> params = new HashMap<String,String>();
        params.put("orderid",orderid);
        // The current coordinates from Constans are sent along with the order id; the distance
        // text in the response is shown unchanged in tvDistanceXuqiu.
        params.put("longitude", Constans.lng);
        params.put("latitude",Constans.lat);
        mCompositeSubscription.add(retrofitService.myCancelNeedDetails(CommonUtil.getHeardsMap(App.context),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XuQiuOrderDetailM>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As on the shop path, errors are only logged.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(XuQiuOrderDetailM model) {
                        // Unlike the shop path, no result code is checked; the model is used as
                        // delivered.
                        xuQiuOrderBean = model.getResultObj();
                        updataUIForNeed(xuQiuOrderBean);
                    }
                }));
    }

    private void updataUIForShop() {
        // The goods list is made visible even when the list is null, in which case the adapter
        // keeps its initial data.
        rvGoods.setVisibility(View.VISIBLE);
        if (goodsspecBeanXList!=null){
            adapter.updateData(goodsspecBeanXList);
        }
        // Address, fee rows and order info are all skipped when orderDetail is absent. Each fee is
        // shown as returned, with ¥ prepended.
        if (orderDetailBean!=null){
            llAddress.setVisibility(View.VISIBLE);
            tvAddressShop.setText(orderDetailBean.getAddress());

            llBaozhuangFee.setVisibility(View.VISIBLE);
            llPeisongFee.setVisibility(View.VISIBLE);
            llGongjiFee.setVisibility(View.VISIBLE);
            tvBaozhuangFee.setText("¥"+orderDetailBean.getPackfee());
            tvPeiSongFee.setText("¥"+orderDetailBean.getShippingfee());
            tvGongJi.setText("¥"+orderDetailBean.getPaytotal());

            tvDingdanhao.setText(orderDetailBean.getOrderid());
            tvShoujihao.setText(orderDetailBean.getPhone());
            tvXiadanTime.setText(orderDetailBean.getOrdertime());
        }
    }

    private void updataUIForNeed(XuQiuOrderDetailM.ResultObjBean needOrder) {
        // The need header is made visible only here, so the shop path never shows it.
        llHeadXuqiu.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.deer);
        Glide.with(this).load(needOrder.getHeadimg()).apply(options).into(ivHeadImgXuqiu);

        tvNameXuqiu.setText(needOrder.getNickname());
        tvTimeXuqiu.setText(needOrder.getCreatedate());
        tvDistanceXuqiu.setText(needOrder.getDestance());
        tvContentXuqiu.setText(needOrder.getOrdertext());
        tvShouHuoAdressXuqiu.setText(needOrder.getEndplacedetail());
        if (!CommonUtil.isEmpty(needOrder.getOrderpicture())){
            // Up to three comma-separated URLs fill the three image slots, and any beyond three
            // are ignored. For example, "a.jpg,b.jpg" loads two images and hides the third slot. A
            // string of only commas splits to length 0, which hides all three slots and the image
            // row.
            String[] pictures = needOrder.getOrderpicture().split(",");
            if (pictures.length>0){
                Glide.with(this).load(pictures[0]).into(iv1Xuqiu);
            }else{
                iv1Xuqiu.setVisibility(View.INVISIBLE);
                llImageXuqiu.setVisibility(View.GONE);
            }
            if (pictures.length>1){
                Glide.with(this).load(pictures[1]).into(iv2Xuqiu);
            }else{
                iv2Xuqiu.setVisibility(View.INVISIBLE);
            }
            if (pictures.length>2){
                Glide.with(this).load(pictures[2]).into(iv3Xuqiu);
            }else{
                iv3Xuqiu.setVisibility(View.INVISIBLE);
            }

        }

        if (!CommonUtil.isEmpty(needOrder.getIndustryname())){
            String[] industries = needOrder.getIndustryname().split(",");
            if (industries.length>0){
                // Existing tags are removed first so a repeated call does not append duplicates.
                // For example, "food,drink" becomes the two tags #food and #drink.
                llIndustryNameXuqiu.removeAllViews();
                for (int i = 0; i < industries.length; i++) {
                    TextView tvTag = new TextView(this);
                    tvTag.setText("#" + industries[i]);
                    // Padding and margin here are in pixels, while the text size 13 is in sp.
                    tvTag.setPadding(10,5,10,5);
                    tvTag.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvLp.setMargins(10, 0, 0, 0);
                    tvTag.setLayoutParams(tvLp);
                    tvTag.setBackground(getResources().getDrawable(R.drawable.rec_round_line_gray_6x));
                    tvTag.setTextColor(getResources().getColor(R.color.gray));
                    tvTag.setTextSize(13);
                    llIndustryNameXuqiu.addView(tvTag);
                }
            }else{
                llIndustryNameXuqiu.setVisibility(View.GONE);
            }
        }

        // Bid section: the bidder's avatar, name, delivery time, price and advantage text, all
        // taken from the same response.
        llJignjia.setVisibility(View.VISIBLE);
        Glide.with(this).load(needOrder.getBiderheadimg()).into(ivHeadImgJingjia);
        tvNameJingjia.setText(needOrder.getBidernickname());
        tvTimeJignjia.setText("送货时间：" + needOrder.getSendtime());
        tvPriceJingjia.setText("¥" + needOrder.getBidprice());
        tvContentJingjia.setText(needOrder.getMyadvantage());

        // The packing-fee row stays hidden on this path; only the shipping and total rows are
        // shown.
        llPeisongFee.setVisibility(View.VISIBLE);
        llGongjiFee.setVisibility(View.VISIBLE);
        tvPeiSongFee.setText("¥"+needOrder.getShippingfee());
        tvGongJi.setText("¥"+needOrder.getTopay());

        // Order info shares the same text views as the shop path, but only this path fills the
        // payment time.
        tvXiadanTime.setText(needOrder.getCreatedate());
        tvFukuanTime.setText(needOrder.getPaytime());
        tvDingdanhao.setText(needOrder.getOrderid());
        tvShoujihao.setText(needOrder.getPhone());
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(Constans.CPhone)){
            showToast("没有客服电话");
            return;
        }
        Intent dialIntent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+Constans.CPhone));//跳转到拨号界面，同时传递电话号码
        startActivity(dialIntent);
    }
}
