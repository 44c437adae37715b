/*
 * Serializable holder for four text values: a name, a price, a lunch box count and a lunch box
 * fee.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.io.Serializable;

public class SortRequestBean implements Serializable{

    private String spename;
    private String price;
    private String lunchboxnum;
    private String lunchboxfee;

    /**
     * The accessors are spelled Spenname while the field is spename, so tools that read accessors
     * and tools that read fields see different property names.
     */
    public String getSpenname() {
        return spename;
    }

    public void setSpenname(String spename) {
        this.spename = spename;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLunchboxnum() {
        return lunchboxnum;
    }

    public void setLunchboxnum(String lunchboxnum) {
        this.lunchboxnum = lunchboxnum;
    }

    public String getLunchboxfee() {
        return lunchboxfee;
    }

    public void setLunchboxfee(String lunchboxfee) {
        this.lunchboxfee = lunchboxfee;
    }
}
