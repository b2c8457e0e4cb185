/*
 * Carries the home page reply: one object with a list of shops and a list of banner ads. Shop rows
 * hold what a list cell shows, plus the ids and industry codes needed to open the shop. Ad rows
 * hold the image, a link or shop id, and the codes that say which one a banner points to.
 */
package com.evvora.Model;

import java.util.List;

/**
 * Reply of getShopsInThree: a page of shops and the banner ads.
 */
public class HomeData {
    /**
     * Null if the reply has no resultObj, so check it before reading either list.
     */
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        /**
         * Shop rows in reply order.
         */
        private List<ShopsBean> shops;
        /**
         * Banner ads in reply order.
         */
        private List<AdvertiseBean> advertise;

        public List<ShopsBean> getShops() {
            return shops;
        }

        public List<AdvertiseBean> getAdvertise() {
            return advertise;
        }

        /**
         * One shop row; the search and industry lists read the same fields.
         */
        public static class ShopsBean {
            private String id;
            /**
             * Two industry codes for the shop, both strings, separate from an ad's shoptype.
             */
            private String industrytype;
            private String userindustry;
            private String shopname;
            private String shopheadpic;
            private String starlevel;
            private String address;
            /**
             * Distance and starting price as text, shown as sent.
             */
            private String distance;
            private String startingprice;

            public String getId() {
                return id;
            }

            public String getIndustrytype() {
                return industrytype;
            }

            public String getUserindustry() {
                return userindustry;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShopheadpic() {
                return shopheadpic;
            }

            public String getStarlevel() {
                return starlevel;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public String getStartingprice() {
                return startingprice;
            }
        }

        /**
         * One banner: image URL, link and remarks. linktype, shopid and shoptype say where the
         * banner points; their values are not defined here.
         */
        public static class AdvertiseBean {
            private String advertiseurl;
            private String advertiselink;
            private String remarks;
            private String linktype;
            private String shopid;
            private String shoptype;

            public String getAdvertiseurl() {
                return advertiseurl;
            }

            public String getAdvertiselink() {
                return advertiselink;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getLinktype() {
                return linktype;
            }

            public String getShopid() {
                return shopid;
            }

            public String getShoptype() {
                return shoptype;
            }
        }
    }
}
