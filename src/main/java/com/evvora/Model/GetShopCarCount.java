package com.evvora.Model;

/**
 * Reply of getShopCarCount: the number of goods in the cart and, for one shop, their price.
 */
public class GetShopCarCount {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String count;
        private String money;

        public String getCount() {
            return count;
        }

        public String getMoney() {
            return money;
        }
    }
}
