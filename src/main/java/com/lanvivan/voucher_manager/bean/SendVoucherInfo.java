/*
 * Holds one result record: a string success flag, a message, an int total count, a list of
 * DataBean rows and an untyped dialog list. Each field is reached only through its getter and
 * setter, and nothing is checked or converted on the way in or out. Both the outer class and
 * DataBean implement Serializable, so a whole record can go through Java serialization.
 */
package com.lanvivan.voucher_manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and data serialized before the change will no longer read back.
 */
public class SendVoucherInfo implements Serializable {

    /**
     * The flag is held as a String, not a boolean, so callers compare its text.
     */
    private String success;
    private String msg;
    private int totalCount;
    /**
     * Stays null until setData runs; getData hands back this same list object, so changes made
     * through it show up in this record.
     */
    private List<DataBean> data;
    /**
     * The element type is unknown; during serialization every element must itself be Serializable,
     * or writing the record fails with NotSerializableException.
     */
    private List<?> dialog;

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

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    /**
     * One row of the record, with no behaviour. Unlike the two other beans, the amount fields here
     * are doubles rather than Strings, so any text has to be parsed before it reaches these
     * setters.
     */
    public static class DataBean implements Serializable {
        /**
         * The fields begin with a capital letter and the setter parameters begin with a lower-case
         * one; the names differ, so the setters can assign without this.
         */
        private int CouponType;
        private double FullCase;
        private double ReduceCase;
        private double PayCash;
        private double CouponCash;
        private double DiscountCash;
        private double THPayCash;
        private double THDKCash;
        private String CouponName;
        /**
         * TimeType and LimitDays are plain ints that default to 0 until set; no range is enforced.
         */
        private int TimeType;
        private String StartDate;
        private String EndDate;
        private int LimitDays;
        private String CouponRules;

        public int getCouponType() {
            return CouponType;
        }

        public void setCouponType(int couponType) {
            CouponType = couponType;
        }

        public double getFullCase() {
            return FullCase;
        }

        public void setFullCase(double fullCase) {
            FullCase = fullCase;
        }

        public double getReduceCase() {
            return ReduceCase;
        }

        public void setReduceCase(double reduceCase) {
            ReduceCase = reduceCase;
        }

        public double getPayCash() {
            return PayCash;
        }

        public void setPayCash(double payCash) {
            PayCash = payCash;
        }

        public double getCouponCash() {
            return CouponCash;
        }

        public void setCouponCash(double couponCash) {
            CouponCash = couponCash;
        }

        public double getDiscountCash() {
            return DiscountCash;
        }

        public void setDiscountCash(double discountCash) {
            DiscountCash = discountCash;
        }

        public double getTHPayCash() {
            return THPayCash;
        }

        public void setTHPayCash(double THPayCash) {
            this.THPayCash = THPayCash;
        }

        public double getTHDKCash() {
            return THDKCash;
        }

        public void setTHDKCash(double THDKCash) {
            this.THDKCash = THDKCash;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String couponName) {
            CouponName = couponName;
        }

        public int getTimeType() {
            return TimeType;
        }

        public void setTimeType(int timeType) {
            TimeType = timeType;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public int getLimitDays() {
            return LimitDays;
        }

        public void setLimitDays(int limitDays) {
            LimitDays = limitDays;
        }

        public String getCouponRules() {
            return CouponRules;
        }

        public void setCouponRules(String couponRules) {
            CouponRules = couponRules;
        }
    }
}
