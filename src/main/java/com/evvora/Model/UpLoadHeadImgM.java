/*
 * Holds the reply to an image upload. Its payload is a single string named urls.
 */
package com.evvora.Model;

/**
 * 图片上传结果
 */
public class UpLoadHeadImgM {
    private String resultCode;
    private String message;
    private ResultObjBean resultObj;

    public ResultObjBean getResultObj() {
        return resultObj;
    }

    public static class ResultObjBean {
        private String urls;

        public String getUrls() {
            return urls;
        }
    }
}
