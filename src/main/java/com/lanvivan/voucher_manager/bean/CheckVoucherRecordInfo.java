/*
 * A plain holder with a getter and setter for each field. It holds success and msg as text, plus
 * one DataBean that groups six lists of CountBean. Nothing here checks the values. A list that is
 * never set stays null, and a count that is never set stays 0.
 */
package com.lanvivan.voucher_manager.bean;

import java.util.List;

/**
 * Verified-coupon totals: users overall and per coupon type, each with today's new count.
 */
public class CheckVoucherRecordInfo {

    /**
     * Kept as a String, not a boolean, so it is compared as text.
     */
    private String success;
    private String msg;
    /**
     * Null until setData is called.
     */
    private DataBean data;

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

    /**
     * Returns the held object itself, so changes made through it change this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list holds one CountBean: HeadInfo all coupons, DjqInfo 代金, ZkqInfo 折扣, MfqInfo 免费,
     * ThqInfo 特惠, MjqInfo 满减.
     */
    public static class DataBean {

        private List<CountBean> HeadInfo;
        private List<CountBean> DjqInfo;
        private List<CountBean> ZkqInfo;
        private List<CountBean> MfqInfo;
        private List<CountBean> ThqInfo;
        private List<CountBean> MjqInfo;

        public List<CountBean> getHeadInfo() {
            return HeadInfo;
        }

        public void setHeadInfo(List<CountBean> HeadInfo) {
            this.HeadInfo = HeadInfo;
        }

        public List<CountBean> getDjqInfo() {
            return DjqInfo;
        }

        public void setDjqInfo(List<CountBean> DjqInfo) {
            this.DjqInfo = DjqInfo;
        }

        public List<CountBean> getZkqInfo() {
            return ZkqInfo;
        }

        public void setZkqInfo(List<CountBean> ZkqInfo) {
            this.ZkqInfo = ZkqInfo;
        }

        public List<CountBean> getMfqInfo() {
            return MfqInfo;
        }

        public void setMfqInfo(List<CountBean> MfqInfo) {
            this.MfqInfo = MfqInfo;
        }

        public List<CountBean> getThqInfo() {
            return ThqInfo;
        }

        public void setThqInfo(List<CountBean> ThqInfo) {
            this.ThqInfo = ThqInfo;
        }

        public List<CountBean> getMjqInfo() {
            return MjqInfo;
        }

        public void setMjqInfo(List<CountBean> MjqInfo) {
            this.MjqInfo = MjqInfo;
        }
    }

    /**
     * One pair of user counts. Both are int, so a count that was never set reads as 0 rather than
     * null.
     */
    public static class CountBean {

        private int TotalUserCount;
        private int NewTotalUserCount;

        public int getTotalUserCount() {
            return TotalUserCount;
        }

        public void setTotalUserCount(int TotalUserCount) {
            this.TotalUserCount = TotalUserCount;
        }

        public int getNewTotalUserCount() {
            return NewTotalUserCount;
        }

        public void setNewTotalUserCount(int NewTotalUserCount) {
            this.NewTotalUserCount = NewTotalUserCount;
        }
    }
}
