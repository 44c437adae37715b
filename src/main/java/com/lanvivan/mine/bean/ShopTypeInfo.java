package com.lanvivan.mine.bean;

/**
 * Kind of shop (Groupon/getShopPattern): data "1" hides the money tiles of the marketing home.
 */
public class ShopTypeInfo {

    /**
     * This is text, so compare it with "1" using equals, not as a number.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
