/*
 * Holds the full detail of one shop order: the shop and the customer, prices and fees, the status
 * and refund-status codes, a refund's remark, reason and amount, one time per step of the order,
 * and the goods lines in info. Every value except hasLimit is a string, so the caller parses
 * prices and times where it needs them. Only getters are declared, so the object is read exactly
 * as it was filled.
 */
package com.evvora.Model;

import java.util.List;

/**
 * 商城订单详情
 */
public class ShopOrderDetail {
    private String resultCode;
    private String message;
    /**
     * Nothing in the class creates resultObj, so getResultObj() returns null unless the received
     * data supplied it. Every getter below sits behind that null check.
     */
    private ResultObjBean resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String orderId;
        private String shopId;
        private String shopPhone;
        private String shopName;
        private String shopAddress;
        private String distance;
        /**
         * This is the only boolean field. Data that lacks it leaves false, which reads the same as
         * an explicit false.
         */
        private boolean hasLimit;
        private String limitPrice;
        /**
         * Packing, delivery fee and order price are separate strings. Nothing here adds them up,
         * so the order total is whatever orderPrice holds.
         */
        private String packing;
        private String deliverFee;
        private String orderPrice;
        private String deliveryType;
        private String orderStatus;
        private String orderRefundStatus;
        private String customerPhone;
        private String customername;
        private String customerAddress;
        private String msg;
        private String conusecode;
        /**
         * The refund remark, reason and amount stay null for an order whose data carries no
         * refund.
         */
        private String refundRemark;
        private String refundReason;
        private String refundMoney;
        /**
         * Each step of the order keeps its own time string: submit, pay, confirm, rider dispatch,
         * finish, and the refund's begin, end and cancel. A time missing from the data stays null,
         * so test each one before display.
         */
        private String subOrderTime;
        private String payOrderTime;
        private String confirmOrderTime;
        private String riderSendOrderTime;
        private String finishOrderTime;
        private String backOrderBeginTime;
        private String backOrderEndTime;
        private String backOrderCancelTime;
        /**
         * The order's goods lines. This stays null if the data omits it, so guard it before
         * iterating.
         */
        private List<InfoBean> info;

        public String getOrderId() {
            return orderId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getDistance() {
            return distance;
        }

        public boolean isHasLimit() {
            return hasLimit;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getPacking() {
            return packing;
        }

        public String getDeliverFee() {
            return deliverFee;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderRefundStatus() {
            return orderRefundStatus;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCustomername() {
            return customername;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getMsg() {
            return msg;
        }

        public String getConusecode() {
            return conusecode;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getSubOrderTime() {
            return subOrderTime;
        }

        public String getPayOrderTime() {
            return payOrderTime;
        }

        public String getConfirmOrderTime() {
            return confirmOrderTime;
        }

        public String getRiderSendOrderTime() {
            return riderSendOrderTime;
        }

        public String getFinishOrderTime() {
            return finishOrderTime;
        }

        public String getBackOrderBeginTime() {
            return backOrderBeginTime;
        }

        public String getBackOrderEndTime() {
            return backOrderEndTime;
        }

        public String getBackOrderCancelTime() {
            return backOrderCancelTime;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * One goods line: name, attribute text, count, price, type and picture. num and price are
         * strings, so a line total needs both parsed.
         */
        public static class InfoBean {
            private String goodsName;
            private String attrValue;
            private String num;
            private String price;
            private String goodsType;
            private String goodsPic;

            public String getGoodsName() {
                return goodsName;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getGoodsPic() {
                return goodsPic;
            }
        }
    }
}
