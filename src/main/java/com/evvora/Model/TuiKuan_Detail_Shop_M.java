/*
 * Holds the detail of a shop order under refund. orderDetail holds the order's address, id, phone,
 * time and fees, and goodsspec holds its goods lines. The goods type extends OrderDetailM's goods
 * line without adding anything, so it has the same four getters while remaining a distinct class.
 */
package com.evvora.Model;

import java.util.ArrayList;

/**
 * 退款的商城订单详情
 */
public class TuiKuan_Detail_Shop_M {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private OrderDetailBean orderDetail;
        /**
         * Typed with this file's own GoodsspecBeanX rather than OrderDetailM's. A list of one type
         * therefore cannot be assigned to a list of the other, even though the fields match.
         */
        private ArrayList<GoodsspecBeanX> goodsspec;

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public ArrayList<GoodsspecBeanX> getGoodsspec() {
            return goodsspec;
        }

        public static class OrderDetailBean {
            private String address;
            private String orderid;
            private String phone;
            private String ordertime;
            private String packfee;
            private String shippingfee;
            /**
             * paytotal sits beside packfee and shippingfee as its own string. Nothing here
             * recomputes it from them.
             */
            private String paytotal;

            public String getAddress() {
                return address;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getPhone() {
                return phone;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public String getPackfee() {
                return packfee;
            }

            public String getShippingfee() {
                return shippingfee;
            }

            public String getPaytotal() {
                return paytotal;
            }
        }

        public static class GoodsspecBeanX extends OrderDetailM.ResultObjBean.GoodsspecBeanX {
        }
    }
}
