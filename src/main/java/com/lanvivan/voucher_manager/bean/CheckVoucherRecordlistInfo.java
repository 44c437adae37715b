/*
 * Holds one page of verification records as plain fields with getters and setters. success and msg
 * are text, and totalCount is an int next to the page's data list. Each DataBean is one record:
 * coupon type, name and number, the user's nickname, the check time and FromType. Nothing here
 * parses or checks any value.
 */
package com.lanvivan.voucher_manager.bean;

import java.util.List;

/**
 * One page of coupon verification records between two dates (GetCheckCouponRecord).
 */
public class CheckVoucherRecordlistInfo {

    private String success;
    private String msg;
    /**
     * An int, so it reads 0 when never set. It is kept apart from data and is not derived from the
     * list's size.
     */
    private int totalCount;
    /**
     * Null until setData is called.
     */
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * CouponType 1 满减, 2 折扣, 3 代金, 4 产品, 5 免费, 6 特惠.
     */
    public static class DataBean {

        /**
         * The only numeric field of a record; a type that was never set reads as 0, which none of
         * the listed types uses.
         */
        private int CouponType;
        private String CouponName;
        /**
         * Kept as text, so leading zeros and letters survive.
         */
        private String CouponNum;
        private String APPNickName;
        /**
         * Raw text; nothing in this class parses or formats it.
         */
        private String CheckTime;
        private String FromType;

        public int getCouponType() {
            return CouponType;
        }

        public void setCouponType(int CouponType) {
            this.CouponType = CouponType;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public String getCouponNum() {
            return CouponNum;
        }

        public void setCouponNum(String CouponNum) {
            this.CouponNum = CouponNum;
        }

        public String getAPPNickName() {
            return APPNickName;
        }

        public void setAPPNickName(String APPNickName) {
            this.APPNickName = APPNickName;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getFromType() {
            return FromType;
        }

        public void setFromType(String FromType) {
            this.FromType = FromType;
        }
    }
}
