package com.evvora.Model;

/**
 * 提交订单结果
 */
public class SubmitShopOrderData {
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
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
