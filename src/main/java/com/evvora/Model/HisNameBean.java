/*
 * An immutable row of browsing history. It holds a shop's id, name, rating, address, price, image
 * and industry, plus when it was seen. Everything is set once in the constructor and read through
 * getters.
 */
package com.evvora.Model;

/**
 * 浏览记录的一条（本地数据库）
 */
public class HisNameBean {
    /**
     * Integer key of the row, separate from the string shopId.
     */
    private int id;
    /**
     * Time kept as text, as stored.
     */
    private String time;
    private String name;
    private String starlevel;
    private String address;
    private String price;
    private String image;
    private String shopId;
    private String userindustry;

    /**
     * Nine arguments, eight of them Strings in a fixed order. Swapping two of them still compiles
     * and silently mixes up fields.
     */
    public HisNameBean(int id, String time, String name, String starlevel, String address, String price,
                       String image, String shopId, String userindustry) {
        this.id = id;
        this.time = time;
        this.name = name;
        this.starlevel = starlevel;
        this.address = address;
        this.price = price;
        this.image = image;
        this.shopId = shopId;
        this.userindustry = userindustry;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getStarlevel() {
        return starlevel;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserindustry() {
        return userindustry;
    }
}
