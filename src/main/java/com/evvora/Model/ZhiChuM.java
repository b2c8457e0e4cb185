/*
 * Holds a list of spending records, income or expense, each with an id, price, creation date and
 * transaction type, all as strings.
 */
package com.evvora.Model;

import java.util.List;

/**
 * 消费明细（收入/支出）
 */
public class ZhiChuM {
    private String resultCode;
    private String message;
    private List<ResultObjBean> resultObj;

    public String getResultCode() {
        return resultCode;
    }

    public List<ResultObjBean> getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String id;
        private String price;
        private String create_date;
        /**
         * transtype is kept raw. Nothing here maps it to income or expense, so the caller decides
         * how to show the price from it.
         */
        private String transtype;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getTranstype() {
            return transtype;
        }
    }
}
