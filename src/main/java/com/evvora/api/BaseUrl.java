/*
 * Builds the server address and the version-check URL once, when the class loads, from a
 * configurable domain. It also holds the relative endpoint paths that callers join to that
 * address. The domain comes from a JVM system property with a fixed fallback. The static block
 * derives BASEURL and versionUpdata from it, after checking that the app version name ends in a
 * digit. Every path constant is a compile-time constant, so reading one does not load the class,
 * while the first read of BASEURL, versionUpdata or apkUrl does and runs that initialization.
 */
package com.evvora.api;

import com.evvora.Constans;

/**
 * Every member is static and no constructor is declared, so the compiler's default public
 * constructor exists but an instance carries no state of its own; refer to members through the
 * class name.
 */
public class BaseUrl {  //处理网络请求的URL地址，接口常量均为相对路径，需拼接在BASEURL之后使用

    /**
     * Only the static block below assigns it, but it is public and non-final, so a later
     * assignment elsewhere changes every URL built from it afterwards while versionUpdata keeps
     * the old domain. The first read forces class initialization, so a failure in the static block
     * shows up at that read as ExceptionInInitializerError.
     */
    public static String BASEURL;
    /**
     * Holds an absolute URL, unlike the relative path constants, so callers use it as it is and
     * must not prefix BASEURL to it.
     */
    public static  String versionUpdata;
    private static String DomainName=System.getProperty("liaoshang.domain", "https://backend.example/");  // 当前使用的域名

    static {
        // 版本号最后一位取出后未使用，只在版本号格式不对时抛出异常
        Integer.valueOf(Constans.versionName.substring(Constans.versionName.length()-1));
        BASEURL = DomainName + "tao_business_lc/business1.2.0/";
        versionUpdata = DomainName + "tao_business_lc/version.json";
    }

    public static final String TIXIANTOWEIXIN = "business/taobusiness/wxpay/TransferToIndividuals";  //提现到微信钱包
    public static final String TIXIANTOALI = "business/taobusiness/alipay/userWithdraw";  //提现到支付宝
    /**
     * Friend groups, blacklist and friend records all go through the wangYiYunApi segment, while
     * the account and token paths CREATYIYUNTOKEN and UPDATEYIYUNTOKEN further down sit under
     * user.
     */
    public static final String ALTERFRIENDGROUP = "business/wangYiYunApi/updateMyFriendsGroup";   //修改朋友分组
    public static final String RECOMMENDSHOP = "business/spread/recommendShop";  //推荐好店
    public static final String RECOMMEND = "business/spread/getMySpreadCode";   //我的推广码
    public static final String DEMANDFRIENDGROUP = "business/wangYiYunApi/findMyGroups"; //朋友分组列表
    public static final String FINDSPECS = "business/shops/findSpecs";   //查询规格
    public static final String GOODSCLASS = "business/shops/getGoodsForClass";  //商品类别
    public static final String USERPREMISSON = "business/wangYiYunApi/listBlackAndMuteList";  //查询黑名单和禁言列表
    public static final String BUILDFRIENDGROUP = "business/wangYiYunApi/addMyFriendsGroup";   //创建好友分组
    public static final String SETBLACKLIST = "business/wangYiYunApi/setSpecialRelation";   //将好友拉入黑名单并禁言
    public static final String GETADPAYMONEY = "business/advertisement/getAdvertisementPaymoney";   //查询广告的金额
    public static final String SENDCIRCLEFRIEND = "business/userCircleFriends/saveCircleFriends";  //保存发布的图文或视频，目的是发布朋友圈
    public static final String GETNEARBYCIRCLE = "business/advertisement/getAdvertisementList";  //获取附近朋友圈
    public static final String MARKORNOTFRIEND = "business/wangYiYunApi/isStartMark";  //查询是否标记好友
    public static final String FRIENDDETAIL = "business/user/UserChatInfo";   //好友详情
    public static final String SHARECIRCLEFRI = "business/spread/shareCircleFriends";  //分享朋友圈
    public static final String DELFRIENDGROUP = "business/wangYiYunApi/deleteMyFriendsGroup";  //删除好友分组
    public static final String CHECKPASSWORD = "business/userAuth/checkPayPassword";  //检查支付密码
    public static final String ADDYIYUNFRIEND = "business/wangYiYunApi/addYiYunFriends";   //保存新朋友
    public static final String FINDMYFRIENDSGROUP = "business/wangYiYunApi/findMyFriendsGroup";  //查询我的好友分组
    public static final String UPDATEFRIENDMSG = "business/wangYiYunApi/updateYiYunFriends";  //修改朋友信息
    public static final String GETALLSET = "business/shops/showShopSeat";  //获取全部餐位
    public static final String GETHONGBAO = "business/redpacket/getRedPacket";   //抢红包
    public static final String EDITSEAT = "business/shops/updateSeatStatus";   //修改餐位状态，空闲或开台
    public static final String GETNEEDORDERDETAIL = "business/user/getNeedOrderDetail";   //需求单详情
    public static final String SHOPERCANCELORDER = "business/refundOrder/ShoperCancelOrder";  //店主取消订单
    /**
     * USERDETAIL further down holds exactly the same path, so both names reach one endpoint and
     * changing one without the other splits them.
     */
    public static final String GETUSERINFO = "business/user/getUserInfoByUserid";  //获取用户信息
    public static final String STOPBUSINESS = "business/shops/stopBusiness";   //手动关闭门店
    public static final String SHOPFIND = "business/user/findGoods";    //用户搜索商品
    public static final String AppDepositeMoney = "business/money/AppDepositeMoney";  //查询充值金额
    public static final String COMFIRMRECEIVE = "business/businessOrder/comfirmReceive";    //确认收货
    public static final String CANCELNEEDORDERRIDERAF = "business/refundOrder/cancelNeedOrderRiderAf";  //跑腿抢单后取消需求单
    public static final String CANCELNEEDORDERRIDERBE = "business/refundOrder/cancelNeedOrderRiderBe";  //跑腿抢单前取消需求单
    public static final String GETMYBALANCE = "business/shops/getMyBalance";  //查询余额
    public static final String NEEDERCANCELORDER = "business/refundOrder/NeederCancelOrder";  //需求发布者取消订单
    public static final String MYCOLLECTION = "business/userAuth/myCollection";  //我的收藏
    public static final String SHOPDETAILCOMMENT = "business/user/findShopComment";  //商户详情里面的评论列表
    public static final String USERALLCIRCLE = "business/userCircleFriends/getCircleList";   //点开朋友圈之后展示的列表
    public static final String DELETEORDER= "business/businessOrder/deleteOrder";   //删除订单
    public static final String PRIVACY= "business/user/privacy";  //隐私协议
    public static final String SECONDLIST = "business/user/findShopSort";  //查询门店分类
    public static final String MYCANAELORDER = "business/refundOrder/myCancelOrder";  //我的退款
    /**
     * DELADDRESS, ADDADDRESS, EDITADDRESS and ADDRESSLIST share the shops segment, and their last
     * segments (deleteAdders, addAdders, updateAdders, getAdders) must stay exactly as written to
     * match the server.
     */
    public static final String DELADDRESS = "business/shops/deleteAdders";   //删除地址
    public static final String NEEDORDERDETAILBAR = "business/needOrder/needOrderDetailBer";  //查看需求单详情
    public static final String SHOPDETAIL = "business/user/getShopDetail";  //商户详情
    public static final String SENDADVER = "business/shops/goBalanceAdPay";   //商户购买广告
    public static final String TUIGUANGTIXIAN = "business/spread/spreadMoneyWithdraw";   //我的推广提现
    public static final String GETSHOPORDER = "business/businessOrder/getShopOrder";  //获取订单
    public static final String ADDADDRESS = "business/shops/addAdders";   //保存新地址
    public static final String HONGBAORECORD = "business/redpacket/getRedPacketRecord";  //红包领取记录
    public static final String SHOPMANGE = "business/shops/getShop";  //获取商家信息
    public static final String DELSEAT = "business/shops/deleteSeat";    //删除餐位编号
    public static final String GOBALANCEPAY = "business/shops/goBalancePay";     //调用余额支付
    public static final String HONGBAODETAIL = "business/redpacket/getRedPacketDetail";  //红包详情
    public static final String SEARCHALL = "business/shops/selectAll";  //搜索总接口
    public static final String ADDSEAT = "business/shops/addSeat";   //添加餐位编号
    public static final String MYFANS = "business/shops/getMyFans";   //我的粉丝
    public static final String CREATYIYUNTOKEN = "business/user/CreateYiYunID";  //创建云信账号并获取token
    public static final String ROBBINGATONCE = "business/needOrder/robbingAtonce";   //立即抢单
    public static final String UPDATEYIYUNTOKEN = "business/user/UpdateYiYunToken";   //更新云信token
    public static final String GETFRIENDSLIST = "business/wangYiYunApi/findMyFriends";   //查询我的好友列表
    public static final String MINERECOMMENDSHOP = "business/spread/getMyRecommend";   //我的推广详情
    public static final String SAVEORUPDATEBIGPRICE = "business/needOrder/saveOrUpdateBidPrice";  //提交我的投标金额
    public static final String MYFOLLOWSHOP = "business/shops/getMyFollowShop";   //我关注的门店
    public static final String GETORDERHOMEPAGE = "business/businessOrder/getOrderHomePage";  //查看首页中商品详情
    public static final String TOSHOPCOMMENTPAGE = "business/businessOrder/toShopCommentPage";   //对商家进行评价的页面数据
    /**
     * The WeChat and Alipay payment paths pair up by prefix: mailPayWx with mailPayAli, adPayWx
     * with adPayAli, fitPayWx with fitPayAli. Each pair sits under taobusiness, followed by wxpay
     * or alipay.
     */
    public static final String MAILPAYWX = "business/taobusiness/wxpay/mailPayWx";  //微信订单支付
    public static final String getShopOrderShippingfee = "business/businessOrder/getShopOrderShippingfee";  //计算配送费
    public static final String SHIELDFRIENDGROUP = "business/wangYiYunApi/forbiddenFriends";  //屏蔽好友
    public static final String NOTIFYRIDER = "business/businessOrder/notifyRider";  //通知骑手取件送件
    public static final String SHOPLIST = "business/user/findShops";   //搜索全店获取商铺列表
    public static final String INDUSTRYNEEDHALL = "business/user/industryNeedHall";    //需求大厅商家
    public static final String CIRCLEFRIEND = "business/userCircleFriends/getCircleFriendsList";  //朋友圈首页的接口
    public static final String CIRCLELIKEORNOT = "business/userCircleFriends/thumbsUp";    //朋友圈列表点赞
    /**
     * Unlike the other WeChat pay paths, this one is under liaoBusiness rather than taobusiness,
     * as are needPayAli and needPayWx.
     */
    public static final String HONGBAOPAYWX = "business/liaoBusiness/wxpay/redPacketPayWx"; //红包微信支付
    public static final String ADDORDERCOMMENT="business/businessOrder/addOrderComment";  //评价商品配送
    public static final String RIDERNEEDHALL = "business/user/riderNeedHall";    //首页骑手需求大厅
    public static final String FUWUTIAOYUE = "business/user/serviceClause";  //服务条约
    public static final String getSubmitShopOrderDetail = "business/businessOrder/getSubmitShopOrderDetail";   //确认订单页面的订单详情
    public static final String RIDERCONFIRMGET = "business/businessOrder/riderConfirmGet";   //骑手确认送达
    public static final String SHOPCOMMENT = "business/shops/toShopComment";   //评论商家订单
    public static final String USERDETAILMSG = "business/wangYiYunApi/getUserSettingsDetail";   //聊天设置详情
    public static final String DELETEFRIEND = "business/wangYiYunApi/deleteYiYunFriends";   //删除好友
    public static final String SHARESHOP = "business/spread/getMySpreadShop";  //我要分享
    public static final String SHIELDMINEGROUP = "business/wangYiYunApi/toForbiddenFriends";   //屏蔽我的朋友圈
    /**
     * Uses findBusAlbumType, a different path from PHOTO_SORT_WHICH's getBusAlbumType below.
     * PHOTO_SORT_ADD and PHOTO_SORT_EDIT below both hold addBusAlbumType, so adding and editing a
     * category reach one endpoint.
     */
    public static final String PHOTO_SORT_LIST = "business/shops/findBusAlbumType";
    /**
     * submitWaiMaiOrder further down holds the same path, so either name submits to the same
     * endpoint.
     */
    public static final String SUBMIT_OUTFOOD_SHOPORDER = "business/businessOrder/submitOutfoodShopOrder";


    // 查询商城自定义分类
    //参数 shopId
    public static final String PHOTO_SORT_WHICH = "business/shops/getBusAlbumType";
    // 增加/编辑商城自定义分类
    //参数 name ： 自定义分类名称；shopId
    public static final String PHOTO_SORT_ADD = "business/shops/addBusAlbumType";
    // 增加 删除 商城自定义分类里面的图片  add 0 是删除图片 1是增加图片
    //参数 addOrDel  imgIds  filmty
    public static final String PHOTO_SORT_DEL_PHOTO = "business/shops/addOrDelBusAlbumTypeImg";
    // 删除自定义分类
    //参数 filmty
    public static final String PHOTO_SORT_DEL = "business/shops/deleteBusAlbumType";
    // 编辑商城自定义分类
    public static final String PHOTO_SORT_EDIT = "business/shops/addBusAlbumType";


    /**
     * Not a constant: it is public, mutable and starts as an empty string, and this class never
     * reassigns it. Reading it triggers class initialization, version check included, just as
     * BASEURL does.
     */
    public static String apkUrl="";

    public static final String submitWaiMaiOrder = "business/businessOrder/submitOutfoodShopOrder";  //提交外卖小店订单
    public static final String getBusinessOrderDetail = "business/businessOrder/getBusinessOrderDetail";   //提交普通订单后，获取订单信息
    /**
     * Shop authentication payment is spread over three segments: goShopAuthPay under shops,
     * ShopAuthPayWx under taobusiness/wxpay, and shopAuthPayAli under taobusiness/alipay.
     */
    public static final String goShopAuthPay = "business/shops/goShopAuthPay";   //商户认证支付
    /**
     * The segment starts with a capital S, as does ShopAuthPayAli under the alipay path.
     */
    public static final String ShopAuthPayWx ="business/taobusiness/wxpay/ShopAuthPayWx"; //商户认证微信支付
    public static final String getUserShopAuth = "business/shops/getUserShopAuth";//查询商户认证相关信息
    public static final String toAppDeposite = "business/money/toAppDeposite"; //生成余额充值支付订单

    public static final String ADDCOLLECTION = "business/userAuth/addCollection";  //添加收藏
    public static final String ADDORDERCOMMENTANDRIDER = "business/businessOrder/addOrderCommentAndRiderComment";  //评价订单和骑手
    public static final String ADDRESSLIST = "business/shops/getAdders";  //地址列表
    /**
     * These three shop-order cancel paths use the same Af and Be suffixes as the need-order pair
     * CANCELNEEDORDERRIDERAF and CANCELNEEDORDERRIDERBE above, plus a NoRider variant. The caller
     * picks one; nothing here chooses among them.
     */
    public static final String CANCELSHOPORDERNORIDER = "business/refundOrder/cancelShopOrderNoRider";
    public static final String CANCELSHOPORDERRIDERAF = "business/refundOrder/cancelShopOrderRiderAf";
    public static final String CANCELSHOPORDERRIDERBE = "business/refundOrder/cancelShopOrderRiderBe";
    public static final String CIRCLECOMMENT = "business/userCircleFriends/commentOrReply";  //朋友圈评论或回复
    public static final String CIRCLEDETAIL = "business/userCircleFriends/getCircleFriendsDetails";  //朋友圈详情
    public static final String DELCOLLECTION = "business/userAuth/delCollection";  //取消收藏
    /**
     * DELGOODSCLASS holds delOrUpdGoodsClass and EDITGOODSCLASS holds addOrUpdGoodsClass, so both
     * of these paths can update a goods class even though each constant name mentions only one
     * action.
     */
    public static final String DELGOODSCLASS = "business/shops/delOrUpdGoodsClass";
    public static final String EDITADDRESS = "business/shops/updateAdders";  //修改地址
    public static final String EDITGOODSCLASS = "business/shops/addOrUpdGoodsClass";
    public static final String FOLLOWSHOP = "business/shops/followShop";  //关注门店
    public static final String LOOKVIEWNEARBY = "business/wangYiYunApi/getUsrChatByGps";  //查看附近的人
    public static final String RECOMMENDDETAIL = "business/spread/getMySpreadDetails";
    public static final String USERDETAIL = "business/user/getUserInfoByUserid";
    public static final String adPayAli = "business/taobusiness/alipay/adPayAli";
    public static final String adPayWx = "business/taobusiness/wxpay/adPayWx";
    public static final String addGoods = "business/shops/addGoods";
    /**
     * Begins with "/", as do the other userShopManager paths and orderCount. Joined to BASEURL,
     * which ends in "/", the text sent is
     * .../business1.2.0//business/userShopManager/addShopGroup, with two slashes where the other
     * paths have one.
     */
    public static final String addShopGroup = "/business/userShopManager/addShopGroup";
    /**
     * addShopingCar and addShopingCart differ by one letter but use separate segments.
     * getUserShopCar, clearUserShopCar, removeShopCarGoods, getShopCarCount and getStoreShopCar go
     * to userShopingCar. deleteShopingCart, getShopingCart, getShopingCartCount and
     * getShopingCartList go to userShopingCart.
     */
    public static final String addShopingCar = "business/userShopingCar/addShopingCar";
    public static final String addShopingCart = "business/userShopingCart/addShopingCart";
    public static final String addTip = "business/businessOrder/addTip";
    public static final String agreeNeedRefund = "business/refundOrder/agreeNeedRefund";
    public static final String authShop = "business/shops/authShop";
    public static final String beforeSendRedPacket = "business/redpacket/beforeSendRedPacket";
    /**
     * Uses the businessShopOrder segment, not businessOrder, like cancleOrderBack, confirmOrder,
     * confirmOrderBack, getOrderCancleReason, orderback, sendOrder, userRefuseOrder and
     * orderCount.
     */
    public static final String begiSendOrder = "business/businessShopOrder/begiSendOrder";
    public static final String bindingBankCard = "business/userAuth/bindingBankCard";
    public static final String cancleOrderBack = "business/businessShopOrder/cancleOrderBack";
    public static final String clearUserShopCar = "business/userShopingCar/clearUserShopCar";
    public static final String comfirmUse = "business/businessOrder/comfirmUse";
    public static final String comfirmUseAr = "business/businessOrder/comfirmUseAr";
    /**
     * confirmBid, together with ROBBINGATONCE, SAVEORUPDATEBIGPRICE, NEEDORDERDETAILBAR and
     * getSendPrice, forms the needOrder segment. The need-order refund and cancel paths are under
     * refundOrder instead.
     */
    public static final String confirmBid = "business/needOrder/confirmBid";
    public static final String confirmOrder = "business/businessShopOrder/confirmOrder";
    public static final String confirmOrderBack = "business/businessShopOrder/confirmOrderBack";
    public static final String delCircleFriends = "business/userCircleFriends/delCircleFriends";
    public static final String deleteBankCard = "business/userAuth/deleteBankCard";
    public static final String deleteShopGroup = "/business/userShopManager/deleteShopGroup";
    public static final String deleteShopingCart = "business/userShopingCart/deleteShopingCart";
    public static final String editShopGoods = "/business/userShopManager/editShopGoods";
    public static final String existSupplyPersonalData = "business/user/existSupplyPersonalData";
    public static final String findAreaList = "business/user/findAreaList";
    public static final String findShopGoods = "business/user/findShopGoods";
    public static final String fitPayAli = "business/taobusiness/alipay/fitPayAli";
    public static final String fitPayWx = "business/taobusiness/wxpay/fitPayWx";
    public static final String getAbouttime = "business/userAuth/getAboutTime";
    public static final String getAllBankCard = "business/userAuth/getAllBankCard";
    public static final String getConsumeDetail = "business/userAuth/getConsumeDetail";
    public static final String getDistens = "business/businessOrder/getDistens";
    public static final String getGoodsDetail = "business/shops/getGoodsDetail";
    public static final String getGoodsTags = "/business/userShopManager/getGoodsTags";
    public static final String getHomeAdvertiseList = "business/user/getHomeAdvertiseList";
    public static final String getHomeAdvertiseTianList = "business/user/getHomeAdvertiseTianList";
    /**
     * The constant name and the path segment differ: getHomeData holds getShopsInThree.
     */
    public static final String getHomeData = "business/user/getShopsInThree";
    public static final String getImageCode = "business/user/getImageCode";
    public static final String getIndustryList = "business/user/getIndustryList";
    public static final String getOrderCancleReason = "business/businessShopOrder/getOrderCancleReason";
    public static final String getPutAwayGoods = "/business/userShopManager/getPutAwayGoods";
    public static final String getRedPacketByCar = "business/redpacket/getRedPacketByCar";
    public static final String getRedpacketInfo = "business/redpacket/getRedpacketInfo";
    public static final String getSendPrice = "business/needOrder/getSendPrice";
    public static final String getShopCarCount = "business/userShopingCar/getShopCarCount";
    public static final String getShopingCart = "business/userShopingCart/getShopingCart";
    public static final String getShopingCartCount = "business/userShopingCart/getShopingCartCount";
    public static final String getShopingCartList = "business/userShopingCart/getShopingCartList";
    public static final String getStoreShopCar = "business/userShopingCar/getStoreShopCar";
    public static final String getUnSaleGoods = "/business/userShopManager/getUnSaleGoods";
    public static final String getUserShopCar = "business/userShopingCar/getUserShopCar";
    public static final String goodsPutAway = "/business/userShopManager/goodsPutAway";
    public static final String mailPayAli = "business/taobusiness/alipay/mailPayAli";
    public static final String myCancelNeedDetails = "business/refundOrder/myCancelNeedDetails";
    public static final String myCancelOrderDetails = "business/refundOrder/myCancelOrderDetails";
    /**
     * Both need-order payment paths, the Ali one included, share the liaoBusiness/wxpay prefix, so
     * only the last segment tells them apart.
     */
    public static final String needPayAli = "business/liaoBusiness/wxpay/needPayAli";
    public static final String needPayWx = "business/liaoBusiness/wxpay/needPayWx";
    public static final String orderCount = "/business/businessShopOrder/orderCount";
    public static final String orderback = "business/businessShopOrder/orderback";
    public static final String pageGetAllIndustry = "business/user/pageGetAllIndustry";
    public static final String queryShopGroupInfo = "/business/userShopManager/queryShopGroupInfo";
    public static final String redCarCount = "business/redpacket/redCarCount";
    public static final String redpacketDetail = "business/redpacket/redpacketDetail";
    public static final String refuseNeedRefund = "business/refundOrder/refuseNeedRefund";
    public static final String removeShopCarGoods = "business/userShopingCar/removeShopCarGoods";
    public static final String saveShopGoods = "/business/userShopManager/saveShopGoods";
    public static final String sendOrder = "business/businessShopOrder/sendOrder";
    public static final String setRiderWorkStatus = "business/userAuth/setRiderWorkStatus";
    public static final String shopAuthPayAli = "business/taobusiness/alipay/ShopAuthPayAli";
    public static final String shopSendRedPacket = "business/redpacket/shopSendRedPacket";
    public static final String shoperConfirm = "business/businessOrder/shoperConfirm";
    public static final String shoperRefuse = "business/businessOrder/shoperRefuse";
    /**
     * Starts the per-category order submission paths, which sit beside submitShopOrder and
     * submitWaiMaiOrder under businessOrder. Each targets its own endpoint, and nothing in this
     * class maps a shop category to a path, so the caller must choose the constant.
     */
    public static final String submitCarsShopOrder = "business/businessOrder/submitCarsShopOrder";
    /**
     * In this group the constant names use different words from the paths they hold. For example,
     * submitGuoShuOrder holds submitFruitShopOrder and submitJiuDianOrder holds
     * submitHotelShopOrder.
     */
    public static final String submitDianNaoOrder = "business/businessOrder/submitCompofficeShopOrder";
    public static final String submitEducationShopOrder = "business/businessOrder/submitEducationShopOrder";
    public static final String submitElseShopOrder = "business/businessOrder/submitElseShopOrder";
    public static final String submitFitnessShopOrder = "business/businessOrder/submitFitnessShopOrder";
    public static final String submitFlowerShopOrder = "business/businessOrder/submitFlowerShopOrder";
    public static final String submitFuZhuangOrder = "business/businessOrder/submitClothesShopOrder";
    public static final String submitGuoShuOrder = "business/businessOrder/submitFruitShopOrder";
    public static final String submitHairbeautyShopOrder = "business/businessOrder/submitHairbeautyShopOrder";
    public static final String submitHousebuildingShopOrder = "business/businessOrder/submitHousebuildingShopOrder";
    public static final String submitJiuDianOrder = "business/businessOrder/submitHotelShopOrder";
    public static final String submitLifeserviceShopOrder = "business/businessOrder/submitLifeserviceShopOrder";
    public static final String submitMeiShiOrder = "business/businessOrder/submitDelfoodShopOrder";
    public static final String submitMotherandchildsShopOrder = "business/businessOrder/submitMotherandchildsShopOrder";
    public static final String submitPetsShopOrder = "business/businessOrder/submitPetsShopOrder";
    public static final String submitPhotoShopOrder = "business/businessOrder/submitPhotoShopOrder";
    public static final String submitShopOrder = "business/businessOrder/submitShopOrder";
    public static final String submitShouJiOrder = "business/businessOrder/submitMobilejdShopOrder";
    public static final String submitWeiXiuOrder = "business/businessOrder/submitDoorrepairShopOrder";
    public static final String submitXiuXianOrder = "business/businessOrder/submitRestPlayShopOrder";
    public static final String supplyPersonalData = "business/userAuth/supplyPersonalData";
    public static final String thumbsUpForRed = "business/redpacket/thumbsUpForRed";
    public static final String toApplyNeedCancelOrder = "business/refundOrder/toApplyNeedCancelOrder";
    public static final String toApplyShopCancelOrder = "business/refundOrder/toApplyShopCancelOrder";
    public static final String toNeedRefund = "business/refundOrder/toNeedRefund";
    /**
     * The toPageBySendType paths differ only in their last word, and those words do not all match
     * the submission group. For example, Muying and JiazhuangJiancai have no submit path of that
     * spelling, so a page path cannot be built from a submit path by swapping its prefix.
     */
    public static final String toPageBySendTypeCar = "business/businessOrder/toPageBySendTypeCar";
    public static final String toPageBySendTypeClothes = "business/businessOrder/toPageBySendTypeClothes";
    public static final String toPageBySendTypeEducation = "business/businessOrder/toPageBySendTypeEducation";
    public static final String toPageBySendTypeFlower = "business/businessOrder/toPageBySendTypeFlower";
    public static final String toPageBySendTypeFruit = "business/businessOrder/toPageBySendTypeFruit";
    public static final String toPageBySendTypeHairbeauty = "business/businessOrder/toPageBySendTypeHairbeauty";
    public static final String toPageBySendTypeHunsha = "business/businessOrder/toPageBySendTypeHunsha";
    public static final String toPageBySendTypeJiazhuangJiancai = "business/businessOrder/toPageBySendTypeJiazhuangJiancai";
    public static final String toPageBySendTypeMuying = "business/businessOrder/toPageBySendTypeMuying";
    public static final String toPageBySendTypeOthers = "business/businessOrder/toPageBySendTypeOthers";
    public static final String toPageBySendTypeOutfood = "business/businessOrder/toPageBySendTypeOutfood";
    public static final String toPageBySendTypePat = "business/businessOrder/toPageBySendTypePat";
    public static final String toPageBySendTypeRestPlay = "business/businessOrder/toPageBySendTypeRestPlay";
    public static final String toPageBySendTypeShenghuoFuwu = "business/businessOrder/toPageBySendTypeShenghuoFuwu";
    public static final String toPageBySendTypeYundongJianshen = "business/businessOrder/toPageBySendTypeYundongJianshen";
    /**
     * toSchedule and toShoperRefund join the other refund paths under refundOrder, next to
     * agreeNeedRefund, refuseNeedRefund and toNeedRefund above.
     */
    public static final String toSchedule = "business/refundOrder/toSchedule";
    public static final String toShoperRefund = "business/refundOrder/toShoperRefund";
    /**
     * The segment is just "total" under userShopManager and carries the leading "/" noted above.
     */
    public static final String total = "/business/userShopManager/total";
    public static final String updateStartingPrice = "business/shops/updateStartingPrice";
    /**
     * uploadGps and setRiderWorkStatus share the userAuth segment with the collection, bank card
     * and personal data paths.
     */
    public static final String uploadGps = "business/userAuth/uploadGps";
    public static final String userCommonDetails = "business/user/userCommonDetails";
    public static final String userRefuseOrder = "business/businessShopOrder/userRefuseOrder";
    /**
     * userSendRedPacket and shopSendRedPacket are separate send paths under redpacket;
     * beforeSendRedPacket sits beside them there as its own path.
     */
    public static final String userSendRedPacket = "business/redpacket/userSendRedPacket";
    /**
     * verifyImageCode and getImageCode both sit under business/user and are the only image-code
     * paths in this class.
     */
    public static final String verifyImageCode = "business/user/verifyImageCode";

}
