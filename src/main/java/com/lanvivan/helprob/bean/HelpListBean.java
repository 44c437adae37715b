/*
 * Holds a list response: status text, a message, a total count and a list of DataBean rows. Each
 * row is a flat record of strings and ints with getters and setters and no logic. The classes here
 * do not implement Serializable, unlike the CreateNewHelpRobBaseParam tree, so they cannot travel
 * as Serializable extras unless that is added.
 */
package com.lanvivan.helprob.bean;

import java.util.List;

public class HelpListBean {

    /**
     * The status is kept as text, so callers compare strings rather than test a boolean.
     */
    private String success;
    private String msg;
    /**
     * This value is stored separately from data, so nothing here ties it to data.size().
     */
    private int totalCount;
    /**
     * Null until set. The getter returns the stored list itself, so changes made by callers show
     * through.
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

    public static class DataBean {
        /**
         * The ints in a row default to 0 when never set, and the Strings default to null.
         */
        private int num;
        private String ActiveStatus;
        private String AStatus;
        private String ID;
        private String fxCouponName;
        private String CouponName;
        /**
         * Here EffectType is a String, but in HelpRobVoucherInfo.DataBean it is an int, so values
         * cannot be copied across without conversion.
         */
        private String EffectType;
        private int AssistNum;
        /**
         * Dates and times are kept as raw Strings, and nothing in this class parses or checks
         * them.
         */
        private String StartDate;
        private String EndDate;
        /**
         * Unlike the other count-like fields, ffNum is a String, so callers must parse it before
         * doing any arithmetic.
         */
        private String ffNum;
        private int lqCount;
        private int AwardNum;
        private int cyCount;
        private int dbCount;
        private int zlCount;
        private String AddTime;
        private String OverDate;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getActiveStatus() {
            return ActiveStatus;
        }

        /**
         * Works without "this." only because the parameter name differs in case from the field. If
         * the parameter is renamed to match the field exactly, the assignment would only reassign
         * the parameter.
         */
        public void setActiveStatus(String activeStatus) {
            ActiveStatus = activeStatus;
        }

        public String getAStatus() {
            return AStatus;
        }

        /**
         * Needs "this." because the parameter has the same name as the field.
         */
        public void setAStatus(String AStatus) {
            this.AStatus = AStatus;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFxCouponName() {
            return fxCouponName;
        }

        public void setFxCouponName(String fxCouponName) {
            this.fxCouponName = fxCouponName;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public String getEffectType() {
            return EffectType;
        }

        public void setEffectType(String EffectType) {
            this.EffectType = EffectType;
        }

        public int getAssistNum() {
            return AssistNum;
        }

        public void setAssistNum(int AssistNum) {
            this.AssistNum = AssistNum;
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

        public String getFfNum() {
            return ffNum;
        }

        public void setFfNum(String ffNum) {
            this.ffNum = ffNum;
        }

        public int getLqCount() {
            return lqCount;
        }

        public void setLqCount(int lqCount) {
            this.lqCount = lqCount;
        }

        public int getAwardNum() {
            return AwardNum;
        }

        public void setAwardNum(int AwardNum) {
            this.AwardNum = AwardNum;
        }

        public int getCyCount() {
            return cyCount;
        }

        public void setCyCount(int cyCount) {
            this.cyCount = cyCount;
        }

        public int getDbCount() {
            return dbCount;
        }

        public void setDbCount(int dbCount) {
            this.dbCount = dbCount;
        }

        public int getZlCount() {
            return zlCount;
        }

        public void setZlCount(int zlCount) {
            this.zlCount = zlCount;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getOverDate() {
            return OverDate;
        }

        /**
         * Stores the value as given, with no parsing or checks.
         */
        public void setOverDate(String OverDate) {
            this.OverDate = OverDate;
        }
    }
}
