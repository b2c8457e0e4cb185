/*
 * Holds the reply to grabbing a red packet: an outer result code, plus an inner code with either
 * the amount won or a notice to show instead.
 */
package com.evvora.Model;

/**
 * Reply of getRedPacket: code "200" with the amount won, or a notice.
 */
public class RobRedBagData {
    private String resultCode;
    private ResultObjBean resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        /**
         * This inner code is separate from resultCode. Read it together with redMoney and notice.
         */
        private String code;
        private String redMoney;
        private String notice;

        public String getCode() {
            return code;
        }

        public String getRedMoney() {
            return redMoney;
        }

        public String getNotice() {
            return notice;
        }
    }
}
