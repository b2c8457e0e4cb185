/*
 * Carries the favourites reply: a result code and rows with type, url, name, nickname and update
 * time.
 */
package com.evvora.Model;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionData {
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
        /**
         * Kind of saved item as a string; its values are not defined here.
         */
        private String type;
        private String url;
        private String name;
        private String nickname;
        /**
         * The only numeric field, a long, so it reads 0 when missing; its unit is not fixed here.
         */
        private long update_date;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public long getUpdate_date() {
            return update_date;
        }
    }
}
