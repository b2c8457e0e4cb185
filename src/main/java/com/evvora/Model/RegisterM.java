/*
 * Holds the reply to a registration: a result code and the new user's session, made of an id,
 * ticket, user id, phone, token id and user type, all strings.
 */
package com.evvora.Model;

/**
 * Reply of business/user/register: the new user's session.
 */
public class RegisterM {
    private String resultCode;
    private ResultObjBean resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    /**
     * Nothing in this class creates this object, so getResultObj() returns null whenever the reply
     * carried no session. Check it before reading the session fields.
     */
    public static class ResultObjBean {
        private String id;
        private String ticket;
        private String userid;
        private String phone;
        private String tokenid;
        private String usertpye;

        public String getId() {
            return id;
        }

        public String getTicket() {
            return ticket;
        }

        public String getUserid() {
            return userid;
        }

        public String getPhone() {
            return phone;
        }

        public String getTokenid() {
            return tokenid;
        }

        public String getUsertpye() {
            return usertpye;
        }
    }
}
