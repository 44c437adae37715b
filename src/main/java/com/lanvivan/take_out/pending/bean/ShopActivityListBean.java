/*
 * Value object for a dialog row. The constructor fills all three fields in one step, and the
 * setters can still change each one afterwards.
 */
package com.lanvivan.take_out.pending.bean;

/**
 * One row of the 店铺优惠活动 dialog: the activity's type, its name and the amount it took off.
 */
public class ShopActivityListBean {

    private int activitytype;
    private String activityname;
    /**
     * Held as a String, so the amount is shown as given; there is no arithmetic or rounding here.
     */
    private String discountprice;

    /**
     * Takes the fields in the same order as they are declared.
     */
    public ShopActivityListBean(int activitytype, String activityname, String discountprice) {
        this.activitytype = activitytype;
        this.activityname = activityname;
        this.discountprice = discountprice;
    }

    public int getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(int activitytype) {
        this.activitytype = activitytype;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }
}
