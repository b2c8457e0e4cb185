/*
 * Describes one goods line of an order's detail: picture, name, purchased quantity and current
 * price, all as strings.
 */
package com.evvora.Model;

/**
 * 订单详情的商品
 */
public class OrderDetailM {

    public static class ResultObjBean {

        /**
         * The outer ResultObjBean has no fields of its own. This nested type is extended by the
         * refund models in TuiKuan_Detail_Shop_M and ShopOrder_TuiKuan_ChuLi_M, which inherit
         * these four getters from it.
         */
        public static class GoodsspecBeanX {
            private String goodspic;
            private String goodsname;
            private String purchaseQuantity;
            private String presentprice;

            public String getGoodspic() {
                return goodspic;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getPurchaseQuantity() {
                return purchaseQuantity;
            }

            public String getPresentprice() {
                return presentprice;
            }
        }
    }
}
