/*
 * Holds one page of the user's order list, as a result code and a list of order rows, and turns a
 * row's two status codes into a display label. statusText reads only its arguments, so callers
 * pass a row's getOrderStatus() and getOrderRefundStatus().
 */
package com.evvora.Model;

import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderListM {
    private String resultCode;
    private List<ResultObjBean> resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public List<ResultObjBean> getResultObj() {
        return resultObj;
    }

    /**
     * 订单状态：1 待付款，3 待接单，5 已接单，6 配送中，7 已完成；退款状态：1 退款中，3 拒绝退款，4 已退款
     */
    public static String statusText(String orderStatus, String refundStatus) {
        // The refund codes 1, 4 and 3 decide the label before the order status is read. For
        // example, refund "1" with order "7" gives 退款中, not 已完成. Any other refund code, null
        // included, falls through to the order status.
        if ("1".equals(refundStatus)) return "退款中";
        if ("4".equals(refundStatus)) return "已退款";
        if ("3".equals(refundStatus)) return "退款被拒绝";
        // A null order status is switched as the empty string, because switching on a null String
        // throws NullPointerException. The empty string then matches no case.
        switch (orderStatus == null ? "" : orderStatus) {
            case "1":
                return "待付款";
            case "3":
                return "待接单";
            case "5":
                return "已接单";
            case "6":
                return "配送中";
            case "7":
                return "已完成";
        }
        // Unlisted codes, such as order "2" or "4", and a null order status give an empty label.
        return "";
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
        /**
         * This is the code statusText checks first, so pass it as refundStatus.
         */
        private String orderRefundStatus;
        private String isComment;
        private String subOrderTime;
        /** 需求订单的退款单号 */
        private String refundId;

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

        public String getRefundId() {
            return refundId;
        }
    }
}
