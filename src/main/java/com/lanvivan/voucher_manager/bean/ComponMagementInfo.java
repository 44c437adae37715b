/*
 * Holds one page of coupon templates as plain fields with getters and setters. success and msg are
 * text, and data is a list with one DataBean per template. Each template has an int ID and an int
 * type, a name, and eight amount fields held as strings. Nothing here checks which amount fields
 * are filled for a type.
 */
package com.lanvivan.voucher_manager.bean;

import java.util.List;

/**
 * One page of the coupon templates offered for a welfare pack (WelfarePack/GetCouponTemplateList).
 */
public class ComponMagementInfo {

    private String success;
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * CouponType 1 满减, 2 折扣, 3 代金, 4 产品, 5 免费, 6 特惠; the amounts arrive as text.
     */
    public static class DataBean {

        /**
         * An int, 0 when never set.
         */
        private int ID;
        private int CouponType;
        private String CouponName;
        /**
         * These fields are named like the ones VoucherSendAdapter reads from the statistics bean:
         * FullCase and ReduceCase for type 1, DiscountCash for 2, PayCash and CouponCash for 3,
         * and THPayCash and THDKCash for 6.
         */
        private String FullCase;
        private String ReduceCase;
        /**
         * Held as text, so a value such as 8.5 keeps its written form with no float rounding;
         * arithmetic needs a parse first.
         */
        private String DiscountCash;
        private String PayCash;
        private String CouponCash;
        private String THPayCash;
        private String THDKCash;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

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

        public String getFullCase() {
            return FullCase;
        }

        public void setFullCase(String FullCase) {
            this.FullCase = FullCase;
        }

        public String getReduceCase() {
            return ReduceCase;
        }

        public void setReduceCase(String ReduceCase) {
            this.ReduceCase = ReduceCase;
        }

        public String getDiscountCash() {
            return DiscountCash;
        }

        public void setDiscountCash(String DiscountCash) {
            this.DiscountCash = DiscountCash;
        }

        public String getPayCash() {
            return PayCash;
        }

        public void setPayCash(String PayCash) {
            this.PayCash = PayCash;
        }

        public String getCouponCash() {
            return CouponCash;
        }

        public void setCouponCash(String CouponCash) {
            this.CouponCash = CouponCash;
        }

        public String getTHPayCash() {
            return THPayCash;
        }

        public void setTHPayCash(String THPayCash) {
            this.THPayCash = THPayCash;
        }

        public String getTHDKCash() {
            return THDKCash;
        }

        public void setTHDKCash(String THDKCash) {
            this.THDKCash = THDKCash;
        }
    }
}
