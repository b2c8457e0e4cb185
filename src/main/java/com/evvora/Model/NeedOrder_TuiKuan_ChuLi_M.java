/*
 * Carries the data shown to whoever handles a demand-order refund. resultObj wraps a single
 * userRefund record, so a reader goes through getResultObj().getUserRefund() and must check each
 * step for null, since nothing here fills a default. Every refund and order value, amounts and
 * times included, stays the raw string received, so any arithmetic or date handling is left to the
 * caller.
 */
package com.evvora.Model;

/**
 * 处理需求订单退款
 */
public class NeedOrder_TuiKuan_ChuLi_M {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private UserRefundBean userRefund;

        public UserRefundBean getUserRefund() {
            return userRefund;
        }

        /**
         * Puts the requester's refund claim beside the order it refers to. refundmoney, goodsmoney
         * and shippingfee are all unparsed strings, so comparing them needs parsing first.
         */
        public static class UserRefundBean {
            private String refundtype;
            private String refundmoney;
            private String refundreason;
            private String refundtext;
            private String headimg;
            private String nickname;
            private String ordertime;
            private String goodsmoney;
            private String ordertext;
            private String shippingfee;

            public String getRefundtype() {
                return refundtype;
            }

            public String getRefundmoney() {
                return refundmoney;
            }

            public String getRefundreason() {
                return refundreason;
            }

            public String getRefundtext() {
                return refundtext;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public String getGoodsmoney() {
                return goodsmoney;
            }

            public String getOrdertext() {
                return ordertext;
            }

            public String getShippingfee() {
                return shippingfee;
            }
        }
    }
}
