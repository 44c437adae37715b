package com.lanvivan.adv_shop.bean;

/**
 * EventBus event offering a bonus voucher (type 13, 14 or 15) worth zhi, with jiang as its reward.
 */
public class DDBean {

    /**
     * This event uses type 13, 14 or 15; an unset type reads 0.
     */
    private int type;
    private String id;
    /**
     * zhi and jiang are doubles, so amounts can carry binary rounding error; round them before
     * showing them.
     */
    private double zhi;
    private double jiang;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getZhi() {
        return zhi;
    }

    public void setZhi(double zhi) {
        this.zhi = zhi;
    }

    public double getJiang() {
        return jiang;
    }

    public void setJiang(double jiang) {
        this.jiang = jiang;
    }
}
