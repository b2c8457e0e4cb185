package com.evvora.Model;

import java.util.List;

/**
 * Reply of the goods lists: a shop's goods, the seller's goods on or off sale, and the cart rows
 * (which add the row id, the shop and the number).
 */
public class GoodsListM {
    private List<ResultObjBean> resultObj;

    public List<ResultObjBean> getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String id;
        private String shopid;
        private String shopname;
        private String goodsname;
        private String goodspic;
        private String price;
        private String num;

        public String getId() {
            return id;
        }

        public String getShopid() {
            return shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getGoodspic() {
            return goodspic;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }
    }
}
