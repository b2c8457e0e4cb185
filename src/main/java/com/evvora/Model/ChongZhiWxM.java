/*
 * Carries the server's result of creating a WeChat Pay order. Only the object with the values
 * needed to start payment is read; there is no result code or message here.
 */
package com.evvora.Model;

/**
 * 微信支付下单结果
 */
public class ChongZhiWxM {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    /**
     * All six values are strings, timestamp included, and are passed on as received. sign comes
     * with the others and is checked against them, so none may be altered on the client.
     */
    public static class ResultObjBean {
        private String appid;
        private String noncestr;
        private String partnerid;
        private String prepayid;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
