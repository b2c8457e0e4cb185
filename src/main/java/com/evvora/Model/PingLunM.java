/*
 * Holds what a review screen needs: the shop and the rider being rated, plus two lists of rating
 * tags, one for the rider and one for the shop. Each tag carries a selected flag that the client
 * sets through setSelected. A screen can therefore toggle tags in place and later read back the
 * chosen ones with isSelected. ShopratetagBean inherits the whole tag shape, so code written for
 * rider tags works on shop tags too.
 */
package com.evvora.Model;

import java.util.ArrayList;

/**
 * 评价页面数据
 */
public class PingLunM {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private ArrayList<RiderratetagBean> riderratetag;
        private ArrayList<ShopratetagBean> shopratetag;
        private ShopinfoBean shopinfo;
        private RiderinfoBean riderinfo;

        public ArrayList<RiderratetagBean> getRiderratetag() {
            return riderratetag;
        }

        public ArrayList<ShopratetagBean> getShopratetag() {
            return shopratetag;
        }

        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }

        public RiderinfoBean getRiderinfo() {
            return riderinfo;
        }

        public static class RiderratetagBean {
            private String id;
            private String tagname;
            /**
             * Starts false on each tag unless the received data sets it. setSelected is the only
             * writer of this flag in the class.
             */
            private boolean selected;

            public String getTagname() {
                return tagname;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changes the tag in place, so every holder of the same list sees the change,
             * including the screen that later collects the chosen tags.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * 商铺标签与骑手标签字段相同
         */
        public static class ShopratetagBean extends RiderratetagBean {
        }

        /**
         * The shop being rated. Its id, name and avatar are all strings.
         */
        public static class ShopinfoBean {
            private String shopid;
            private String shopname;
            private String shopheadpic;

            public String getShopid() {
                return shopid;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShopheadpic() {
                return shopheadpic;
            }
        }

        public static class RiderinfoBean {
            private String riderloginid;
            private String ridernickname;
            private String riderheadimg;
            private String sendtime;

            public String getRiderloginid() {
                return riderloginid;
            }

            public String getRidernickname() {
                return ridernickname;
            }

            public String getRiderheadimg() {
                return riderheadimg;
            }

            public String getSendtime() {
                return sendtime;
            }
        }
    }
}
