/*
 * Holds the reply to submitting an order. Its only payload is the new order's id, reached through
 * getResultObj().getOrderId().
 */
package com.evvora.Model;

/**
 * 提交订单结果
 */
public class SubmitShopOrderData {
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
