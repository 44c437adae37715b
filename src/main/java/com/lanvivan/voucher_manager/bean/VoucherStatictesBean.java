/*
 * Holds one result record of the same shape as the other beans: a string success flag, a message,
 * a total count, a list of DataBean rows and an untyped dialog list. Neither class implements
 * Serializable, so a record can't go through Java serialization as it stands. The accessors only
 * store and return values.
 */
package com.lanvivan.voucher_manager.bean;

import java.util.List;

public class VoucherStatictesBean {

    private String success;
    private String msg;
    private int totalCount;
    /**
     * getData returns this same list, not a copy; it is null until it is set.
     */
    private List<DataBean> data;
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
     * One statistics row. It holds the same coupon fields as the template bean, plus ID,
     * EffectType, LimitDays and the three counters at the end. The amounts here are Strings, so
     * their text passes through unchanged and nothing is checked.
     */
    public static class DataBean {

        /**
         * The field is ID in upper case, so its accessors are getID and setID; the template bean
         * uses id with getId instead.
         */
        private int ID;
        private String CouponName;
        private int CouponType;
        private String FullCase;
        private String ReduceCase;
        private String CouponCash;
        private String DiscountCash;
        private String PayCash;
        private String THPayCash;
        private String THDKCash;
        private int TimeType;
        private int EffectType;
        private int LimitDays;
        private String StartDate;
        private String EndDate;
        /**
         * ffTotal, yzCount and yxwyCount are int counters that default to 0 when no value is set.
         */
        private int ffTotal;
        private int yzCount;
        private int yxwyCount;

        public int getID() {
            return ID;
        }

        /**
         * The parameters have the same names as the fields, so the this. prefix is what makes each
         * setter write to the field; without it, the value would only be assigned back to the
         * parameter.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public int getCouponType() {
            return CouponType;
        }

        public void setCouponType(int CouponType) {
            this.CouponType = CouponType;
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

        public String getCouponCash() {
            return CouponCash;
        }

        public void setCouponCash(String CouponCash) {
            this.CouponCash = CouponCash;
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

        public int getTimeType() {
            return TimeType;
        }

        public void setTimeType(int TimeType) {
            this.TimeType = TimeType;
        }

        public int getEffectType() {
            return EffectType;
        }

        public void setEffectType(int EffectType) {
            this.EffectType = EffectType;
        }

        public int getLimitDays() {
            return LimitDays;
        }

        public void setLimitDays(int LimitDays) {
            this.LimitDays = LimitDays;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public int getFfTotal() {
            return ffTotal;
        }

        public void setFfTotal(int ffTotal) {
            this.ffTotal = ffTotal;
        }

        public int getYzCount() {
            return yzCount;
        }

        public void setYzCount(int yzCount) {
            this.yzCount = yzCount;
        }

        public int getYxwyCount() {
            return yxwyCount;
        }

        public void setYxwyCount(int yxwyCount) {
            this.yxwyCount = yxwyCount;
        }
    }
}
