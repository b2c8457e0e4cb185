/*
 * Carries what a shop owner sees when handling a refund on a shop order: the customer's refund
 * request and the list of goods being refunded. The goods lines extend OrderDetailM's goods type,
 * so the same picture, name, quantity and price getters apply to them.
 */
package com.evvora.Model;

import java.util.ArrayList;

/**
 * 店家处理商城订单退款
 */
public class ShopOrder_TuiKuan_ChuLi_M {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private UserRefundBean userRefund;
        /**
         * The refunded goods lines, typed as ArrayList. This stays null if the data omits it.
         */
        private ArrayList<RefundgoodsBean> refundgoods;

        public UserRefundBean getUserRefund() {
            return userRefund;
        }

        public ArrayList<RefundgoodsBean> getRefundgoods() {
            return refundgoods;
        }

        public static class UserRefundBean {
            private String refundreason;
            private String refundtext;
            /**
             * A single string for the refund picture, not a list.
             */
            private String refundimg;
            private String shippingfee;
            private String refundmoney;

            public String getRefundreason() {
                return refundreason;
            }

            public String getRefundtext() {
                return refundtext;
            }

            public String getRefundimg() {
                return refundimg;
            }

            public String getShippingfee() {
                return shippingfee;
            }

            public String getRefundmoney() {
                return refundmoney;
            }
        }

        /**
         * 退款的商品，字段同订单详情的商品
         */
        public static class RefundgoodsBean extends OrderDetailM.ResultObjBean.GoodsspecBeanX {
        }
    }
}
