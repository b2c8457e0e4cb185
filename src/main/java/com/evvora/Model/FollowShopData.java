/*
 * Carries the reply listing the shops a user follows: a result code and one row per shop. Each row
 * has its picture, rating, name, distance, starting price, sales and a new-shop flag, all as
 * strings.
 */
package com.evvora.Model;

import java.util.List;

/**
 * 我关注的门店
 */
public class FollowShopData {
    private String resultCode;
    /**
     * Filled from the reply, but no getter exposes it.
     */
    private String message;
    private List<ResultObjBean> resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public List<ResultObjBean> getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String id;
        private String shopheadpic;
        private String starlevel;
        private String shopname;
        /**
         * Distance and starting price come as text; format or parse them where they are shown.
         */
        private String distance;
        private String startingprice;
        private String sales;
        /**
         * Kept as a string rather than a boolean, so compare its text.
         */
        private String isNewShop;

        public String getId() {
            return id;
        }

        public String getShopheadpic() {
            return shopheadpic;
        }

        public String getStarlevel() {
            return starlevel;
        }

        public String getShopname() {
            return shopname;
        }

        public String getDistance() {
            return distance;
        }

        public String getStartingprice() {
            return startingprice;
        }

        public String getSales() {
            return sales;
        }

        public String getIsNewShop() {
            return isNewShop;
        }
    }
}
