/*
 * Holds the detail of one demand order: who posted it and when, its text, destination detail and
 * picture, its industry, the bidder's avatar, nickname, pitch and send time, and the money fields
 * with the pay time. Every field is a string with only a getter, so the object is read as received
 * and nothing here computes a total.
 */
package com.evvora.Model;

/**
 * 需求订单详情
 */
public class XuQiuOrderDetailM {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String orderid;
        private String headimg;
        private String nickname;
        private String createdate;
        private String destance;
        private String ordertext;
        private String endplacedetail;
        private String orderpicture;
        private String industryname;
        /**
         * The bidder fields stay null when the data names no bidder, so guard them before display.
         */
        private String biderheadimg;
        private String bidernickname;
        private String myadvantage;
        private String sendtime;
        /**
         * bidprice, shippingfee and topay arrive separately. topay is not derived from the other
         * two here, so a screen shows it as given.
         */
        private String bidprice;
        private String shippingfee;
        private String topay;
        private String paytime;
        private String phone;

        public String getOrderid() {
            return orderid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getDestance() {
            return destance;
        }

        public String getOrdertext() {
            return ordertext;
        }

        public String getEndplacedetail() {
            return endplacedetail;
        }

        public String getOrderpicture() {
            return orderpicture;
        }

        public String getIndustryname() {
            return industryname;
        }

        public String getBiderheadimg() {
            return biderheadimg;
        }

        public String getBidernickname() {
            return bidernickname;
        }

        public String getMyadvantage() {
            return myadvantage;
        }

        public String getSendtime() {
            return sendtime;
        }

        public String getBidprice() {
            return bidprice;
        }

        public String getShippingfee() {
            return shippingfee;
        }

        public String getTopay() {
            return topay;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPhone() {
            return phone;
        }
    }
}
