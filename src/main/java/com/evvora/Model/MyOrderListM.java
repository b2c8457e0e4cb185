package com.evvora.Model;

import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderListM {
    private String resultCode;
    private String message;
    private List<ResultObjBean> resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultObjBean> getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String orderId;
        /** 1 需求订单  2 商城订单 */
        private String orderType;
        /** 1 到店自取  2 配送 */
        private String deliveryType;
        private String shopName;
        private String goodsNames;
        private String orderPrice;
        private String orderStatus;
        private String orderRefundStatus;
        private String isComment;
        private String subOrderTime;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public String getShopName() {
            return shopName;
        }

        public String getGoodsNames() {
            return goodsNames;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderRefundStatus() {
            return orderRefundStatus;
        }

        public String getIsComment() {
            return isComment;
        }

        public String getSubOrderTime() {
            return subOrderTime;
        }
    }
}
