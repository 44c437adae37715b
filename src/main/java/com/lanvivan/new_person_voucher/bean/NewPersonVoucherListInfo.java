/*
 * Holds one list response in which data is a list of coupon entries directly, with no wrapper
 * object, beside a text success flag, a message, a count and an untyped dialog list. Each entry
 * records the coupon's type, effect, limit, grant and remaining numbers, a grant state, its name,
 * its add time and a Num value. Fields mirror JSON keys by exact spelling, so their capitalised
 * names must stay as they are.
 */
package com.lanvivan.new_person_voucher.bean;

import java.util.List;

public class NewPersonVoucherListInfo {

    private String success;
    private String msg;
    private int totalCount;
    /**
     * Null when the response has no data key, so callers that iterate it must check for null
     * first.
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
     * One coupon in the list; every int field defaults to 0 when its key is missing.
     */
    public static class DataBean {
        private String ID;
        private int CouponType;
        private int EffectType;
        /**
         * A String here, unlike the Object-typed field of the same name in DetailedBean, so a
         * numeric JSON value is read into it differently.
         */
        private String LimitDays;
        private int GrantNum;
        private int SurplusNum;
        /**
         * An extra int state that the coupon entry in DetailedBean does not have.
         */
        private int GrantState;
        private String CouponName;
        private String AddTime;
        private int Num;

        public int getNum() {
            return Num;
        }

        /**
         * The parameter is lower case, so the assignment needs no this prefix to reach the
         * capitalised field.
         */
        public void setNum(int num) {
            Num = num;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getCouponType() {
            return CouponType;
        }

        public void setCouponType(int CouponType) {
            this.CouponType = CouponType;
        }

        public int getEffectType() {
            return EffectType;
        }

        public void setEffectType(int EffectType) {
            this.EffectType = EffectType;
        }

        public String getLimitDays() {
            return LimitDays;
        }

        public void setLimitDays(String LimitDays) {
            this.LimitDays = LimitDays;
        }

        public int getGrantNum() {
            return GrantNum;
        }

        public void setGrantNum(int GrantNum) {
            this.GrantNum = GrantNum;
        }

        public int getSurplusNum() {
            return SurplusNum;
        }

        public void setSurplusNum(int SurplusNum) {
            this.SurplusNum = SurplusNum;
        }

        public int getGrantState() {
            return GrantState;
        }

        public void setGrantState(int GrantState) {
            this.GrantState = GrantState;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }
    }
}
