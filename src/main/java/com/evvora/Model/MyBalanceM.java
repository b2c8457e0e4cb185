/*
 * Carries the balance reply: a result code, a message and two amounts.
 */
package com.evvora.Model;

/**
 * 余额和提现中金额
 */
public class MyBalanceM {
    private String resultCode;
    private String message;
    private ResultObjBean resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        /**
         * Both amounts are strings as sent; parse them with a decimal type before adding or
         * comparing.
         */
        private String balance;
        private String depositMoney;

        public String getBalance() {
            return balance;
        }

        public String getDepositMoney() {
            return depositMoney;
        }
    }
}
