/*
 * Carries the login reply: a message and the session record. The record holds the ids, ticket,
 * terminal, user type, phone and token id, all as strings.
 */
package com.evvora.Model;

/**
 * Reply of business/user/login: the session and the user.
 */
public class LoginM {
    private String message;
    private ResultObjBean resultObj;

    public String getMessage() {
        return message;
    }

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String id;
        /**
         * ticket and tokenid are separate values; neither is derived from the other here.
         */
        private String ticket;
        private String loginTerminal;
        private String userid;
        /**
         * Spelled usertpye in both the field and the getter.
         */
        private String usertpye;
        private String phone;
        private String tokenid;

        public String getId() {
            return id;
        }

        public String getTicket() {
            return ticket;
        }

        public String getLoginTerminal() {
            return loginTerminal;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsertpye() {
            return usertpye;
        }

        public String getPhone() {
            return phone;
        }

        public String getTokenid() {
            return tokenid;
        }
    }
}
