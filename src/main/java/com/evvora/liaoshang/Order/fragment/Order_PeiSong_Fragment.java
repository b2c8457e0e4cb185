/*
 * Shows the order preview for one shop in either delivery or self pick-up mode, lets the user
 * confirm it, and hands the created order to the hosting activity for payment. After onCreateView
 * reads shopId and type from the arguments, onActivityCreated loads the preview through the
 * inherited retrofitService, which fills the shop, fee and goods views and stores the total in
 * mGoodsPrice. Picking a delivery address in AddressMangerActivity comes back through
 * onActivityResult and triggers a NoHttp shipping-fee request that adjusts the shown fee and
 * total. The submit button acts on the state in mGoodsPrice and mOrderId: it reloads the preview,
 * creates the order, or opens the order that already exists.
 */
package com.evvora.liaoshang.Order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.evvora.Base.BaseFragment;
import com.evvora.Constans;
import com.evvora.Model.AddressList;
import com.evvora.Model.GetSubmitShopOrderDetailData;
import com.evvora.Model.SubmitShopOrderData;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Mine.AddressMangerActivity;
import com.evvora.liaoshang.Order.buy.HaveRiderOrderBuyerActivity;
import com.evvora.liaoshang.Order.buy.ShopConsumptionActivity;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Order_PeiSong_Fragment extends BaseFragment {
    /**
     * The chosen mode is sent as deliveryType in the preview and submit requests. It picks which
     * of llPeisong and llZiqu is shown, and the map is set up only for TYPE_ZIQU.
     */
    public static final int TYPE_ZIQU = 1;
    public static final int TYPE_PEISONG = 2;

    @BindView(R.id.mMapView)
    MapView mMapView;
    /**
     * Both tvShopName views show the shop name from the preview, while tv_shop_address shows the
     * shop's address.
     */
    @BindView(R.id.tv_shop_address1)
    TextView tvShopName1;
    @BindView(R.id.tv_shop_address2)
    TextView tvShopName2;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    /**
     * The preview prefills this with the user's phone; in pick-up mode its text is checked and
     * sent as the order phone.
     */
    @BindView(R.id.tv_customer_phone)
    EditText etCustomerPhone;
    @BindView(R.id.recyclerView)
    NoScrollRecyclerView recyclerView;
    @BindView(R.id.tv_already_reduction1)
    TextView tvAlreadyReduction1;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_already_reduction2)
    TextView tvAlreadyReduction2;
    /**
     * The shipping-fee callback reads this text back as the old fee, so it must hold a decimal
     * number whenever a fee arrives.
     */
    @BindView(R.id.tv_send_fee)
    TextView tvSendFee;
    @BindView(R.id.tv_packageFee)
    TextView tvPackageFee;
    /**
     * Both total views show mGoodsPrice and are rewritten whenever it changes.
     */
    @BindView(R.id.tv_totalFee1)
    TextView tvTotalFee1;
    @BindView(R.id.tv_totalFee2)
    TextView tvTotalFee2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_customer_msg)
    EditText et_customer_msg;
    @BindView(R.id.ll_packageFee)
    LinearLayout llPackageFee;
    @BindView(R.id.ll_peisong)
    LinearLayout llPeisong;
    @BindView(R.id.ll_ziqu)
    LinearLayout llZiqu;
    @BindView(R.id.ll_manjianyouhui)
    LinearLayout ll_manjianyouhui;

    /**
     * Cached inflated view; a non-null value means binding and setup are done for the current
     * view.
     */
    View rootView;
    /**
     * Assigned only in the TYPE_ZIQU branch, so it stays null in delivery mode and the preview
     * skips all map work.
     */
    AMap aMap;
    /**
     * The shop marker, removed before a new one is added so reloading the preview leaves a single
     * marker.
     */
    Marker marker;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    private String shopId;
    private String shopName;
    private int type;
    Unbinder unbinder;
    /**
     * Set from the submit response; once non-empty, the submit button opens the existing order
     * instead of submitting again.
     */
    private String mOrderId;
    private PayListener mListener;
    /**
     * Total from the preview's realPrice, null until a preview succeeds. The shipping-fee response
     * adjusts it, and it is passed to payOrder.
     */
    private String mGoodsPrice;
    /**
     * Address chosen in AddressMangerActivity; when set, its coordinates replace the device
     * location from Constans on submit.
     */
    private AddressList.ResultObjBean mAddressBean;
    /**
     * Delivery submits are refused while this or mCustomerAddress is empty, so an address must be
     * picked first.
     */
    private String mPhoneNumber;
    private String mCustomerAddress;
    private Request<String> mRequest;

    /**
     * Same as the three-argument factory with isTwo false.
     */
    public static Order_PeiSong_Fragment newInstance(String shopId, int type) {
        return newInstance(shopId, type, false);
    }

    /**
     * The arguments are only read in onCreateView. isTwo swaps the visible section's background
     * from bg_white_corner10 to bg_white_bl_br_corner10.
     */
    public static Order_PeiSong_Fragment newInstance(String shopId, int type, boolean isTwo) {
        Order_PeiSong_Fragment fragment = new Order_PeiSong_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        bundle.putInt("type", type);
        bundle.putBoolean("isTwo", isTwo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A host that does not implement PayListener makes attaching throw, so the fragment can only
     * live in an activity that accepts payOrder.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PayListener)
            mListener = (PayListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement PayListener");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseContent is the context later used for intents, preference lookups and the NoHttp
        // request.
        baseContent = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound once per view; onDestroyView drops rootView, so a
        // recreated view is inflated, bound and set up again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_submit_order_ziqu, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // The subscription holder is created here, before onActivityCreated adds the preview
            // call to it, so that order of lifecycle calls is relied on.
            mCompositeSubscription = new CompositeSubscription();
            Bundle bundle = getArguments();
            if (bundle != null) {
                shopId = bundle.getString("shopId");
                // Missing type defaults to TYPE_ZIQU; any value other than 1 or 2 matches neither
                // case, leaving both sections as the layout defines them and aMap null.
                type = bundle.getInt("type", TYPE_ZIQU);
                boolean isTwo = bundle.getBoolean("isTwo", false);

                switch (type) {
                    case TYPE_PEISONG:
                        llPeisong.setVisibility(View.VISIBLE);
                        if (isTwo)
                            llPeisong.setBackground(getResources().getDrawable(R.drawable.bg_white_bl_br_corner10));
                        else
                            llPeisong.setBackground(getResources().getDrawable(R.drawable.bg_white_corner10));
                        llZiqu.setVisibility(View.GONE);
                        break;
                    case TYPE_ZIQU:
                        llPeisong.setVisibility(View.GONE);
                        llZiqu.setVisibility(View.VISIBLE);
                        if (isTwo)
                            llZiqu.setBackground(getResources().getDrawable(R.drawable.bg_white_bl_br_corner10));
                        else
                            llZiqu.setBackground(getResources().getDrawable(R.drawable.bg_white_corner10));
                        // The map view gets its onCreate only in pick-up mode, and aMap is taken
                        // right after it.
                        mMapView.onCreate(savedInstanceState);
                        aMap = mMapView.getMap();
                        break;
                }
            }
        }
        return rootView;
    }

    /**
     * The preview is requested here, after onCreateView has read shopId and type, since the
     * request body needs both.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getSubmitShopOrderDetail();
    }

    /**
     * Sends the device location from Constans with shopId and deliveryType, and handles the reply
     * on the main thread. A network error only shows a toast and leaves mGoodsPrice null, so the
     * next submit tap retries this load.
     */
    private void getSubmitShopOrderDetail() {
        Map<String, String> headerMap = CommonUtil.getHeardsMap(getActivity());
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("lng", Constans.lng);
        bodyMap.put("lat", Constans.lat);
        bodyMap.put("shopId", shopId);
        bodyMap.put("deliveryType", String.valueOf(type));
        mCompositeSubscription.add(retrofitService
                .getSubmitShopOrderDetail(headerMap, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                                LogUtils.d("---待--提交订单界面请求完成");
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e(e.toString());
                                showToast("网络君去寻找诗和远方了");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String json = responseBody.string();
                                    JSONObject jsonObject = new JSONObject(json);
                                    // Only resultCode "000" fills the views; any other code toasts
                                    // the server message. JSON and read errors are only printed,
                                    // leaving the views unchanged.
                                    if (jsonObject.getString("resultCode").equals("000")) {
                                        GetSubmitShopOrderDetailData submitShopOrderDetailData = new Gson().fromJson(json, GetSubmitShopOrderDetailData.class);
                                        if (submitShopOrderDetailData != null) {
                                            GetSubmitShopOrderDetailData.ResultObjBean resultObj = submitShopOrderDetailData.getResultObj();
                                            tv_shop_address.setText(resultObj.getShopAddress());
                                            // The host reads the shop name from these views and
                                            // passes it on to OrderPayActivity after a submit.
                                            shopName = resultObj.getShopName();
                                            tvShopName1.setText(shopName);
                                            tvShopName2.setText(shopName);
                                            etCustomerPhone.setText(resultObj.getUserPhone());
                                            tvPackageFee.setText(resultObj.getPacking());
                                            tvSendFee.setText(resultObj.getDeliverFee());
                                            boolean hasLimit = resultObj.isHasLimit();
                                            // hasLimit only toggles the reduction row, while
                                            // tvAlreadyReduction1 receives limitPrice in both
                                            // cases.
                                            if (hasLimit) {
                                                ll_manjianyouhui.setVisibility(View.VISIBLE);
                                                tvReduction.setText(resultObj.getLimitPrice());
                                            } else {
                                                ll_manjianyouhui.setVisibility(View.GONE);
                                            }
                                            tvAlreadyReduction1.setText(resultObj.getLimitPrice());

                                            // The price is kept as the server's string so the fee
                                            // adjustment can do exact BigDecimal arithmetic on it.
                                            mGoodsPrice = resultObj.getRealPrice();
                                            tvTotalFee1.setText(mGoodsPrice);
                                            tvTotalFee2.setText(mGoodsPrice);
                                            List<GetSubmitShopOrderDetailData.ResultObjBean.InfoBean> goodsList = resultObj.getInfo();
                                            // Each successful load builds a new adapter over the
                                            // returned list, replacing any earlier one.
                                            UnSubmitOrderAdapter mAdapter = new UnSubmitOrderAdapter(R.layout.item_shoppingcart_goods_adapter, goodsList);
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                            recyclerView.setLayoutManager(linearLayoutManager);
                                            recyclerView.setAdapter(mAdapter);
                                            // the map only exists for self pick-up
                                            if (aMap != null) {
                                                // Zoom is set before the camera is centred on the
                                                // shop's latitude and longitude, both parsed from
                                                // strings.
                                                LatLng latLng = new LatLng(Double.parseDouble(resultObj.getShopLat()), Double.parseDouble(resultObj.getShopLng()));
                                                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

                                                if (marker != null) marker.remove();
                                                marker = aMap.addMarker(new MarkerOptions().position(latLng).title("")
                                                        .snippet("DefaultMarker")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.fav_fileicon_loc)));
                                            }
                                        }
                                    } else {
                                        ToastUtils.showShort(jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }));
    }

    /**
     * Binds each previewed goods item into item_shoppingcart_goods_adapter, with the cart's
     * selection button hidden because the goods cannot be changed here.
     */
    class UnSubmitOrderAdapter extends BaseQuickAdapter<GetSubmitShopOrderDetailData.ResultObjBean.InfoBean, BaseViewHolder> {

        public UnSubmitOrderAdapter(int layoutResId, @Nullable List<GetSubmitShopOrderDetailData.ResultObjBean.InfoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetSubmitShopOrderDetailData.ResultObjBean.InfoBean item) {
            helper.getView(R.id.rb_chose).setVisibility(View.GONE);
            String attrValue = item.getAttrValue();
            // An empty or null attribute value hides the spec view instead of showing blank text.
            if (!TextUtils.isEmpty(attrValue)) {
                helper.setText(R.id.tv_guige, attrValue);
            } else {
                helper.getView(R.id.tv_guige).setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_goodsName, item.getGoodsName());
            // Quantity is shown with an x prefix, for example num 2 gives x2.
            helper.setText(R.id.tv_count, "x" + item.getNum());
            helper.setText(R.id.tv_price, item.getPrice());
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.deer);
            // Appends an imageView2 query with width and height 200 to the picture URL; the deer
            // placeholder shows until it loads.
            Glide.with(mContext).load(item.getGoodsPic() + "?imageView2/0/w/200/h/200").apply(options).into((ImageView) helper.getView(R.id.iv_goodsImage));
        }
    }

    /**
     * Builds the submit body and checks it before any request is sent; a failed check only shows a
     * toast and returns. Delivery needs the phone and address of the chosen address, while pick-up
     * needs a valid typed phone and sends the shop address.
     */
    private void submitShopOrder() {
        Map<String, String> headerMap = CommonUtil.getHeardsMap(getActivity());
        Map<String, String> bodyMap = new HashMap<>();
        if (mAddressBean != null) {
            bodyMap.put("lng", mAddressBean.getLongitude());
            bodyMap.put("lat", mAddressBean.getLatitude());
        } else {
            bodyMap.put("lng", Constans.lng);
            bodyMap.put("lat", Constans.lat);
        }
        bodyMap.put("shopId", shopId);
        bodyMap.put("deliveryType", String.valueOf(type));
        if (type == TYPE_PEISONG) {
            // Both delivery checks show the same prompt, because phone and address come from the
            // same address choice.
            if (TextUtils.isEmpty(mPhoneNumber)) {
                ToastUtils.showShort("请选择收货地址");
                return;
            } else bodyMap.put("phone", mPhoneNumber);
            if (TextUtils.isEmpty(mCustomerAddress)) {
                ToastUtils.showShort("请选择收货地址");
                return;
            } else bodyMap.put("address", mCustomerAddress);
        } else {
            String customerPhone = etCustomerPhone.getText().toString();
            // RegexUtils.isMobileSimple decides the format, so an empty or malformed phone stops
            // the submit here.
            if (!RegexUtils.isMobileSimple(customerPhone)) {
                ToastUtils.showShort("手机格式不正确");
                return;
            } else
                bodyMap.put("phone", customerPhone);
            // For pick-up, the address sent is the shop address text that the preview filled in.
            bodyMap.put("address", tv_shop_address.getText().toString());
        }
        // The customer message is always sent, as an empty string when nothing was typed.
        bodyMap.put("msg", et_customer_msg.getText().toString());
        mCompositeSubscription.add(retrofitService
                .submitShopOrder(headerMap, bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {
                                LogUtils.d("提交订单请求完成");
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e(e.toString());
                                showToast("网络君去寻找诗和远方了");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String json = responseBody.string();
                                    JSONObject jsonObject = new JSONObject(json);
                                    if (jsonObject.getString("resultCode").equals("000")) {
                                        SubmitShopOrderData submitShopOrderData = new Gson().fromJson(json, SubmitShopOrderData.class);
                                        if (submitShopOrderData != null) {
                                            // Storing the id switches the next submit tap to
                                            // opening this order.
                                            mOrderId = submitShopOrderData.getResultObj().getOrderId();
                                            // Because onAttach guarantees mListener while
                                            // attached, this only guards the case where the
                                            // response arrives after detach. The host opens the
                                            // pay screen and finishes.
                                            if (mListener != null) {
                                                mListener.payOrder(mOrderId, mGoodsPrice);
                                            }
                                        }
                                    } else {
                                        ToastUtils.showShort(jsonObject.getString("message"));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }));
    }

    /**
     * Handles the submit button and both ways of opening the address picker.
     */
    @OnClick({R.id.ll_peisong, R.id.tv_submit, R.id.tv_receive_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // An empty mOrderId means no order has been created yet; otherwise the existing
                // order is opened by type, either HaveRiderOrderBuyerActivity for TYPE_PEISONG or
                // ShopConsumptionActivity for TYPE_ZIQU. Without a loaded price the order
                // detail failed, so it is loaded again first.
                if (mGoodsPrice == null)
                    getSubmitShopOrderDetail();
                else if (CommonUtil.isEmpty(mOrderId))
                    submitShopOrder();
                else {
                    Intent intent = new Intent();
                    switch (type) {
                        case TYPE_PEISONG:
                            intent.setClass(baseContent, HaveRiderOrderBuyerActivity.class);
                            break;
                        case TYPE_ZIQU:
                            intent.setClass(baseContent, ShopConsumptionActivity.class);
                            break;
                    }
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
            case R.id.ll_peisong:
            // Both views open AddressMangerActivity with the comefromTiJiaoDingDan flag, and the
            // choice returns to onActivityResult under Param.selectConsigneename.
            case R.id.tv_receive_address:
                Intent intent = new Intent(getActivity(), AddressMangerActivity.class);
                intent.putExtra("comefromTiJiaoDingDan", true);
                startActivityForResult(intent, Param.selectConsigneename);
                break;
        }
    }

    /**
     * Results without data are ignored; only an OK result for the address request is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == Param.selectConsigneename && resultCode == Activity.RESULT_OK) {
            mAddressBean = data.getParcelableExtra("selectData");
            mPhoneNumber = mAddressBean.getPhoneNumber();
            String address = mAddressBean.getAddress();
            String addressdetails = mAddressBean.getAddressdetails();
            // Address and details are joined with no separator, and the joined text is both shown
            // and sent as the delivery address.
            mCustomerAddress = address + addressdetails;
            tvReceiveAddress.setText(mCustomerAddress);
            // Picking a new address refetches the delivery fee for its coordinates; the totals,
            // once the order preview has given them, follow the new fee.
            getShopOrderShippingfee(mAddressBean.getLongitude(), mAddressBean.getLatitude());
        }
    }

    /**
     * Implemented by the host activity; payOrder receives the new order id and the mGoodsPrice
     * value current when the submit reply arrives.
     */
    public interface PayListener {
        void payOrder(String orderId, String goodsPrice);
    }

    /**
     * Destroys the map, releases the bindings and clears rootView, so the next onCreateView
     * inflates and sets up a fresh view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapView.onDestroy();
        unbinder.unbind();
        rootView = null;
    }

    /**
     * Map lifecycle follows the fragment: onResume and onPause are forwarded to the map view.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * @param longitude 经度
     * @param latitude  纬度
     */
    private void getShopOrderShippingfee(String longitude, String latitude) {
        // Builds a NoHttp POST carrying the login id and ticket from preferences, the shop id and
        // the chosen coordinates. The work is done in onFinally, while doWork is left empty.
        mRequest = NoHttp.createStringRequest(BaseUrl.BASEURL + "business/businessOrder/getShopOrderShippingfee", RequestMethod.POST);
        mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
                .addHeader("ticket", PreferencesUtils.getString(baseContent, "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal)
                .add("shopid", shopId)
                .add("longitude", longitude)
                .add("latitude", latitude);
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, false, String.class) {
            @Override
            public void doWork(Object responseObj, String message) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject jsonObject, String status, String message) {
                super.onFinally(jsonObject, status, message);
                if ("000".equals(status)) {
                    try {
                        JSONObject resultObj = new JSONObject(jsonObject.getString("resultObj"));
                        // The old fee is swapped for the new one in the total, for example total
                        // 30.00, shown fee 5 and new sendprice 3 give 30.00 − 5 + 3 = 28.00.
                        // Without a loaded preview only the fee view changes.
                        if (mGoodsPrice != null) {
                            mGoodsPrice = new BigDecimal(mGoodsPrice).subtract(new BigDecimal(tvSendFee.getText().toString()))
                                    .add(new BigDecimal(resultObj.getString("sendprice"))).toPlainString();
                            tvTotalFee1.setText(mGoodsPrice);
                            tvTotalFee2.setText(mGoodsPrice);
                        }
                        // The fee view is updated only after the total, because the total
                        // calculation reads the old fee from this view.
                        tvSendFee.setText(resultObj.getString("sendprice"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-"000" status shows the server message and keeps the previous fee and
                    // total.
                    showToast(message);
                }
            }
        }, true);
    }
}
