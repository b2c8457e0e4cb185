package com.evvora.Model;

/**
 * Reply of getShopDetail: the shop row plus its notice, sales and whether the user collected it.
 */
public class ShopDetailM {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean extends HomeData.ResultObjBean.ShopsBean {
        private String notice;
        private String sales;
        private String iscollect;

        public String getNotice() {
            return notice;
        }

        public String getSales() {
            return sales;
        }

        public String getIscollect() {
            return iscollect;
        }
    }
}
