/*
 * Collects the choices for a coupon to attach: a count, start and end times as text, the chosen
 * SendVoucherInfo.DataBean with its id and type, and where the choice came from. It is a plain
 * holder filled through setters. Nothing ties voucherId to voucherInfo, so a caller that changes
 * one should update the other.
 */
package com.lanvivan.adv_shop.bean;

import com.lanvivan.voucher_manager.bean.SendVoucherInfo;

/**
 * The coupon picked for a new post: the coupon, how many go out and between which dates.
 */
public class SelectVoucherInfo {

    /**
     * voucherNum is an int that defaults to 0; no bound against the coupon's own stock is checked
     * here.
     */
    private int voucherNum;
    private String startTime;
    private String endTime;
    private SendVoucherInfo.DataBean voucherInfo;
    private String voucherId;
    private String voucherType;
    private String fromWhere;

    public int getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(int voucherNum) {
        this.voucherNum = voucherNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public SendVoucherInfo.DataBean getVoucherInfo() {
        return voucherInfo;
    }

    public void setVoucherInfo(SendVoucherInfo.DataBean voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }
}
