/*
 * Holds one 店内领券 entry: start price, discount price, inventory, validity and apply type, all as
 * strings, plus three check flags. Amounts stay as text, so any arithmetic needs parsing by the
 * caller.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 店内领券
 */
public class ShopCouponInfo {
    /**
     * No constructor sets values, so every string starts as null until its setter runs.
     */
    private String startprice;

    public String getStartprice() {
        return startprice;
    }

    public void setStartprice(String startprice) {
        this.startprice = startprice;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getTermofvalidity() {
        return termofvalidity;
    }

    public void setTermofvalidity(String termofvalidity) {
        this.termofvalidity = termofvalidity;
    }

    public String getApplytype() {
        return applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    private String discountprice;
    private String inventory;
    private String termofvalidity;
    private String applytype;

    /**
     * The three flags start false. Their accessors follow the boolean naming style, so isCheck
     * pairs with setCheck, isNew with setNew and isOld with setOld.
     */
    private boolean isCheck;    //复选框是否选中

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isOld() {
        return isOld;
    }

    public void setOld(boolean old) {
        isOld = old;
    }

    private boolean isNew;      //复选框是否选中  新品
    private boolean isOld;      //复选框是否选中 老带新
}
