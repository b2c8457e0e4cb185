/*
 * Carries the detail of one red packet along with a result code and message. It holds the sending
 * shop's picture, name and address, the send time, a note, two counts, an image, a like flag,
 * whether the packet was received, an info id and a distance.
 */
package com.evvora.Model;

/**
 * Reply of getRedpacketInfo. The counts are strings because they go straight to setText.
 */
public class HongBaoReceiveDetailData {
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
        private String shopic;
        private String shopname;
        private String sendtime;
        private String note;
        private String praiseNum;
        private String spanNum;
        private String img;
        /**
         * Like flag kept as a string, unlike isReceive.
         */
        private String isThumbsUp;
        /**
         * The only int field. It defaults to 0 when the reply omits it, so a missing value reads
         * the same as 0.
         */
        private int isReceive;
        /**
         * Id of this packet's info record, as a string.
         */
        private String redpacketInfoid;
        private String shopaddress;
        /**
         * Distance to the shop as text.
         */
        private String destance;

        public String getShopic() {
            return shopic;
        }

        public String getShopname() {
            return shopname;
        }

        public String getSendtime() {
            return sendtime;
        }

        public String getNote() {
            return note;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public String getSpanNum() {
            return spanNum;
        }

        public String getImg() {
            return img;
        }

        public String getIsThumbsUp() {
            return isThumbsUp;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public String getRedpacketInfoid() {
            return redpacketInfoid;
        }

        public String getShopaddress() {
            return shopaddress;
        }

        public String getDestance() {
            return destance;
        }
    }
}
