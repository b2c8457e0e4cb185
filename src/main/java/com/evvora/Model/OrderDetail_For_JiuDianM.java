/*
 * Describes one room line of a hotel order's detail: picture, name, number of rooms and current
 * price, kept as strings.
 */
package com.evvora.Model;

/**
 * 酒店订单详情的房间
 */
public class OrderDetail_For_JiuDianM {

    public static class ResultObjBean {

        /**
         * Has the same shape as OrderDetailM's goods line, except that roomsCount replaces
         * purchaseQuantity. The two classes are unrelated, so one cannot be passed where the other
         * is expected.
         */
        public static class GoodsspecBean {
            private String goodspic;
            private String goodsname;
            private String roomsCount;
            private String presentprice;

            public String getGoodspic() {
                return goodspic;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getRoomsCount() {
                return roomsCount;
            }

            public String getPresentprice() {
                return presentprice;
            }
        }
    }
}
