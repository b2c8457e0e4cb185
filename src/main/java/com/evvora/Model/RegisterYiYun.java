package com.evvora.Model;

/**
 * Reply of business/user/CreateYiYunID: the IM token of the session's user.
 */
public class RegisterYiYun {
    private String resultCode;
    private ResultObjBean resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
