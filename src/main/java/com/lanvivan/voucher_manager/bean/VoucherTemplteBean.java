/*
 * Holds one result record: a string success flag, a message, a total count, a list of DataBean
 * rows and an untyped dialog list. DataBean carries the coupon fields as Strings and ints, plus an
 * id and a num. Every accessor only stores or returns a field.
 */
package com.lanvivan.voucher_manager.bean;

import java.util.List;

public class VoucherTemplteBean {

    private String success;
    private String msg;
    private int totalCount;
    /**
     * Null until it is set; the getter exposes this same list object.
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
     * One template row. The amount fields are Strings, as in the statistics bean, and differ from
     * the doubles in SendVoucherInfo, so moving a value between the two needs a conversion.
     */
    public static class DataBean {

        private int CouponType;
        private String FullCase;
        private String ReduceCase;
        private String PayCash;
        private String CouponCash;
        private String DiscountCash;
        private String THPayCash;
        private String THDKCash;
        private String CouponName;
        private int TimeType;
        private String StartDate;
        private String EndDate;
        /**
         * The id and num accessors use lower-case names, unlike the capitalized coupon fields.
         * Both default to 0 when they are never set.
         */
        private int id;
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getDiscountCash() {
            return DiscountCash;
        }

        public void setDiscountCash(String DiscountCash) {
            this.DiscountCash = DiscountCash;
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

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public int getTimeType() {
            return TimeType;
        }

        public void setTimeType(int TimeType) {
            this.TimeType = TimeType;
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
    }
}
