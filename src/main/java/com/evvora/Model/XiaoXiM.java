/*
 * Holds one goods message for a message list: goods name and picture, shop id and name, an
 * industry id and a time. Unlike the reply models, it is built only through its constructor and
 * has no setters, so a message is fixed once made.
 */
package com.evvora.Model;

/**
 * One message of the message centre (a goods push of a shop).
 */
public class XiaoXiM {
    private String goodsName;
    private String shopId;
    private String goodsPic;
    private String industryId;
    private String shopName;
    /**
     * A long rather than a string, so messages can be ordered by numeric comparison.
     */
    private long time;

    public XiaoXiM(String goodsName, String shopId, String goodsPic, String industryId, String shopName, long time) {
        this.goodsName = goodsName;
        this.shopId = shopId;
        this.goodsPic = goodsPic;
        this.industryId = industryId;
        this.shopName = shopName;
        this.time = time;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getShopName() {
        return shopName;
    }

    public long getTime() {
        return time;
    }
}
