/*
 * Holds the reply that carries the platform's customer-service phone number. It is a single string
 * under resultObj, next to a result code.
 */
package com.evvora.Model;

/**
 * Reply of userCommonDetails: the platform's customer-service phone.
 */
public class UserComment {
    private String resultCode;
    private ResultObjBean resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String cphone;

        public String getCphone() {
            return cphone;
        }
    }
}
