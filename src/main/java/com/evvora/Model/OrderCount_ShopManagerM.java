/*
 * Holds a seller's shop summary: the shop name, today's order count and takings as strings, the
 * number of orders awaiting confirmation as an int, and a list of extra counters that each pair a
 * number with its label.
 */
package com.evvora.Model;

import java.util.List;

/**
 * Reply of orderCount: the seller's shop summary for today and extra labelled counters.
 */
public class OrderCount_ShopManagerM {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String shopname;
        private String todayOrderCount;
        private String todayOrderMoney;
        /**
         * This is the only numeric field. When nothing sets it, it stays 0 rather than null, so a
         * zero cannot be told apart from a missing count.
         */
        private int wantConfirmOrderCount;
        private List<OtherBean> other;

        public String getShopname() {
            return shopname;
        }

        public String getTodayOrderCount() {
            return todayOrderCount;
        }

        public String getTodayOrderMoney() {
            return todayOrderMoney;
        }

        public int getWantConfirmOrderCount() {
            return wantConfirmOrderCount;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        /**
         * One extra counter. Both parts are strings, so the number is shown exactly as received.
         */
        public static class OtherBean {
            private String showNum;
            private String showStr;

            public String getShowNum() {
                return showNum;
            }

            public String getShowStr() {
                return showStr;
            }
        }
    }
}
