/*
 * Plain holder for one response: success and message as strings, a totalCount int, and a list of
 * DataBean. Nothing here computes or checks values. getData returns the stored list reference,
 * which is null until set.
 */
package com.lanvivan.check_voucher.bean;

import java.util.List;

/**
 * 历史核销记录: one row per day, with the number of coupons verified that day.
 */
public class HistoryCheckListBean {

    private String success;
    private String msg;
    /**
     * Stored as given and not derived from data, so it need not equal the size of the list held
     * here.
     */
    private int totalCount;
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

    public static class DataBean {
        private String dt;
        /**
         * An int, so an unset count reads 0.
         */
        private int CheckCount;

        public String getDt() {
            return dt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public int getCheckCount() {
            return CheckCount;
        }

        public void setCheckCount(int CheckCount) {
            this.CheckCount = CheckCount;
        }
    }
}
