package com.lanvivan.voucher_manager.bean;

/**
 * EventBus message from the coupon wizard to the screen that opened it: type 1 hands back a coupon
 * picked for a welfare pack with its count and validity dates, type 3 a coupon created to be sent.
 */
public class VoucherInfo {

    /**
     * No setters: the fields are set only by the constructors, so a receiver cannot change a
     * posted message.
     */
    private int type;
    private String voucherId;
    private int voucherNum;
    private String mStartTime;
    private String mEndTime;

    /**
     * Built this way the message carries no dates: mStartTime and mEndTime stay null.
     */
    public VoucherInfo(int type, String voucherId, int voucherNum) {
        this.type = type;
        this.voucherId = voucherId;
        this.voucherNum = voucherNum;
    }

    /**
     * Chains to the short constructor, then keeps the validity dates as the strings given.
     */
    public VoucherInfo(int type, String voucherId, int voucherNum, String mStartTime, String mEndTime) {
        this(type, voucherId, voucherNum);
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
    }

    public int getType() {
        return type;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public int getVoucherNum() {
        return voucherNum;
    }

    public String getmStartTime() {
        return mStartTime;
    }

    public String getmEndTime() {
        return mEndTime;
    }
}
