/*
 * Holds the refund reasons a user can choose from, each with a code, text, a refund amount and a
 * remark. The check flag on a reason is the client's own selection state, set through setCheck, so
 * a screen can mark choices in place on the received list.
 */
package com.evvora.Model;

import java.util.List;

/**
 * 退款原因
 */
public class TuiKuanYuanYInM {
    private String resultCode;
    private ResultObjBean resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private List<ReasonsBean> reasons;

        public List<ReasonsBean> getReasons() {
            return reasons;
        }

        public static class ReasonsBean {
            private String code;
            private String reason;
            private String backmoney;
            private String remark;
            /**
             * Starts false on each reason unless the data sets it. Nothing here keeps only one
             * reason checked, so enforcing a single choice is left to the caller.
             */
            private boolean check;

            public String getCode() {
                return code;
            }

            public String getReason() {
                return reason;
            }

            public String getBackmoney() {
                return backmoney;
            }

            public String getRemark() {
                return remark;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
