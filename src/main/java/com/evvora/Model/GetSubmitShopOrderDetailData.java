/*
 * Carries the order summary shown before submitting. It holds the shop's name, address and
 * coordinates, the user's phone, packing and delivery fees, a minimum price with its flag, the
 * price to pay and the goods lines. Money and coordinates are strings; only hasLimit is a boolean.
 */
package com.evvora.Model;

import java.util.List;

/**
 * 确认订单页面的订单详情
 */
public class GetSubmitShopOrderDetailData {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String shopAddress;
        private String shopName;
        private String userPhone;
        /**
         * Packing and delivery fees come as text and need parsing before any sum.
         */
        private String packing;
        private String deliverFee;
        private String limitPrice;
        private String realPrice;
        /**
         * A primitive, so it reads false when the reply omits it; read it together with
         * limitPrice.
         */
        private boolean hasLimit;
        /**
         * The shop's coordinates as text, apart from the user's own address.
         */
        private String shopLat;
        private String shopLng;
        /**
         * One entry per goods line in the order.
         */
        private List<InfoBean> info;

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopName() {
            return shopName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getPacking() {
            return packing;
        }

        public String getDeliverFee() {
            return deliverFee;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public boolean isHasLimit() {
            return hasLimit;
        }

        public String getShopLat() {
            return shopLat;
        }

        public String getShopLng() {
            return shopLng;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * One goods line: chosen attribute text, name, quantity, price and picture. num and price
         * are strings, so any arithmetic on them needs parsing first.
         */
        public static class InfoBean {
            private String attrValue;
            private String goodsName;
            private String num;
            private String price;
            private String goodsPic;

            public String getAttrValue() {
                return attrValue;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getGoodsPic() {
                return goodsPic;
            }
        }
    }
}
