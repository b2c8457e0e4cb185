/*
 * Carries the followers reply: a result code and one row per follower with nickname, id and
 * avatar.
 */
package com.evvora.Model;

import java.util.List;

/**
 * 我的粉丝
 */
public class MyFansData {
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
        private String nickname;
        private String loginid;
        private String headimg;

        public String getNickname() {
            return nickname;
        }

        public String getLoginid() {
            return loginid;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
