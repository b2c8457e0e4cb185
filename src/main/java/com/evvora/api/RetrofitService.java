/*
 * Declares every backend POST as a Retrofit method returning an RxJava Observable. With
 * RxJavaCallAdapterFactory.create() the request runs only on subscription, on the subscribing
 * thread. Methods with a FieldMap send its entries as form fields. Methods returning a model class
 * have the JSON reply mapped by Gson; those returning ResponseBody hand the raw reply to the
 * caller to parse. Header values come from the map passed in on each call.
 */
package com.evvora.api;

import com.evvora.Model.FollowShopData;
import com.evvora.Model.MyBalanceM;
import com.evvora.Model.MyCollectionData;
import com.evvora.Model.MyFansData;
import com.evvora.Model.HomeData;
import com.evvora.Model.RobRedBagData;
import com.evvora.Model.UserComment;
import com.evvora.Model.MyOrderListM;
import com.evvora.Model.ShopOrderDetail;
import com.evvora.Model.TuiKuanYuanYInM;
import com.evvora.Model.XuQiuOrderDetailM;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend calls made through Retrofit: session headers from {@code CommonUtil.getHeardsMap}, form
 * fields in {@code body}; each path is the BaseUrl constant of the same name.
 */
public interface RetrofitService {

    /**
     * Retrofit throws IllegalArgumentException if a FieldMap or HeaderMap holds a null key or
     * value, so callers must put empty strings rather than nulls for absent fields.
     */
    @FormUrlEncoded
    @POST(BaseUrl.ADDORDERCOMMENT)  //评价商品
    Observable<ResponseBody> addOrderComment(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.ADDORDERCOMMENTANDRIDER)  //评价订单和骑手
    Observable<ResponseBody> addOrderCommentAndRiderComment(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.agreeNeedRefund)  //同意需求退款
    Observable<ResponseBody> agreeNeedRefund(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.cancleOrderBack)  //拒绝退款
    Observable<ResponseBody> cancleOrderBack(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.CHECKPASSWORD)  //检查支付密码
    Observable<ResponseBody> checkPassword(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.CIRCLECOMMENT)  //朋友圈评论或回复
    Observable<ResponseBody> commentCircle(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.confirmOrderBack)  //确认退款
    Observable<ResponseBody> confirmOrderBack(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @POST(BaseUrl.CREATYIYUNTOKEN)  //创建云信账号并获取token
    Observable<ResponseBody> createYiYunToken(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST(BaseUrl.FOLLOWSHOP)  //关注门店
    Observable<ResponseBody> followShop(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * A typed result fails the Observable through onError when the reply's JSON types do not fit
     * ShopOrderDetail. Unknown JSON keys are ignored by Gson.
     */
    @FormUrlEncoded
    @POST(BaseUrl.getBusinessOrderDetail)  //订单详情
    Observable<ShopOrderDetail> getBusinessOrderDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.CIRCLEFRIEND)  //朋友圈列表
    Observable<ResponseBody> getCircleFriend(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.getDistens)  //骑手位置
    Observable<ResponseBody> getDistens(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.getHomeAdvertiseTianList)  //首页广告
    Observable<ResponseBody> getHomeAdvertiseTianList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * Sent with headers only and no body, like the other methods that take no FieldMap.
     */
    @POST(BaseUrl.GETMYBALANCE)  //查询余额
    Observable<MyBalanceM> getMyBalance(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST(BaseUrl.MYCOLLECTION)  //我的收藏
    Observable<MyCollectionData> getMyCollection(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.MYFANS)  //我的粉丝
    Observable<MyFansData> getMyFans(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.getHomeData)  //首页附近商铺和轮播广告
    Observable<HomeData> getHomeData(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.GETHONGBAO)  //抢红包
    Observable<RobRedBagData> getHongBao(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.GETNEARBYCIRCLE)  //附近朋友圈
    Observable<ResponseBody> getNearbyCircle(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.getOrderCancleReason)  //退款原因
    Observable<TuiKuanYuanYInM> getOrderCancleReason(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.getRedpacketInfo)  //红包详情
    Observable<ResponseBody> getRedpacketInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * Returns the raw ResponseBody. The caller must read or close it, since OkHttp keeps the
     * connection until it is consumed.
     */
    @POST(BaseUrl.getShopCarCount)  //购物车数量
    Observable<ResponseBody> getShopCarCount(@HeaderMap Map<String, String> headers);

    @POST(BaseUrl.GETSHOPORDER)  //获取订单
    Observable<MyOrderListM> getShopOrder(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST(BaseUrl.getSubmitShopOrderDetail)  //确认订单页面的订单详情
    Observable<ResponseBody> getSubmitShopOrderDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * The only call with neither a HeaderMap nor a body, so it carries no per-user session
     * headers.
     */
    @POST(BaseUrl.userCommonDetails)  //公共信息
    Observable<UserComment> getUserCommon();

    @FormUrlEncoded
    @POST(BaseUrl.GOBALANCEPAY)  //余额支付
    Observable<ResponseBody> goBalancePay(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.CIRCLELIKEORNOT)  //朋友圈点赞
    Observable<ResponseBody> likeCircleDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * Payment and withdrawal calls return raw bodies whose content the caller passes on to the
     * payment step.
     */
    @FormUrlEncoded
    @POST(BaseUrl.mailPayAli)  //支付宝订单支付
    Observable<ResponseBody> mailPayAli(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.MAILPAYWX)  //微信订单支付
    Observable<ResponseBody> mailPayWx(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.MYFOLLOWSHOP)  //我关注的门店
    Observable<FollowShopData> myFollowShop(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * This refund detail is parsed into a typed model, while the neighbouring myCancelOrderDetails
     * returns a raw body.
     */
    @FormUrlEncoded
    @POST(BaseUrl.myCancelNeedDetails)  //退款的需求订单详情
    Observable<XuQiuOrderDetailM> myCancelNeedDetails(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.myCancelOrderDetails)  //退款订单详情
    Observable<ResponseBody> myCancelOrderDetails(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.orderback)  //申请退款
    Observable<ResponseBody> orderback(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.refuseNeedRefund)  //拒绝需求退款
    Observable<ResponseBody> refuseNeedRefund(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.SENDCIRCLEFRIEND)  //发布朋友圈
    Observable<ResponseBody> sendCircleFriend(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.submitShopOrder)  //提交订单
    Observable<ResponseBody> submitShopOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.thumbsUpForRed)  //红包点赞
    Observable<ResponseBody> thumbsUpForRed(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.TIXIANTOALI)  //提现到支付宝
    Observable<ResponseBody> tiXianToALi(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.TIXIANTOWEIXIN)  //提现到微信钱包
    Observable<ResponseBody> tiXianToWeiXin(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.toNeedRefund)  //需求退款
    Observable<ResponseBody> toNeedRefund(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.TOSHOPCOMMENTPAGE)  //评价页面数据
    Observable<ResponseBody> toShopCommentPage(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST(BaseUrl.toShoperRefund)  //商家退款
    Observable<ResponseBody> toShoperRefund(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * Like every form call here, an empty body map sends a POST with no fields.
     */
    @FormUrlEncoded
    @POST(BaseUrl.uploadGps)  //上传位置
    Observable<ResponseBody> uploadGps(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);
}
