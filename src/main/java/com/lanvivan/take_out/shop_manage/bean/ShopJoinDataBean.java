/*
 * Pairs a start amount with a discount, both kept as text.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 店铺参加优惠
 */
public class ShopJoinDataBean {
    private String startamount;
    private String discount;

    /**
     * The empty constructor leaves both values null for filling through setters; the two-argument
     * one sets them at once, start amount first.
     */
    public ShopJoinDataBean(){}
    public ShopJoinDataBean(String startamount, String discount) {
        this.startamount = startamount;
        this.discount = discount;
    }

    public String getStartamount() {
        return startamount;
    }

    public void setStartamount(String startamount) {
        this.startamount = startamount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
