/*
 * Plain holder for one response whose data is a single object, not a list: success and message as
 * strings, plus the two verify counts. Nothing is validated or derived.
 */
package com.lanvivan.check_voucher.bean;

/**
 * 团购券/预售券今日核销情况: today's and all-time verified counts.
 */
public class CheckNumBean {

    private String success;
    private String msg;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int TodayVerCount;
        /**
         * Both counts are ints, so each reads 0 if never set. The total is not computed from
         * today's count here.
         */
        private int TotalVerCount;

        public int getTodayVerCount() {
            return TodayVerCount;
        }

        public void setTodayVerCount(int TodayVerCount) {
            this.TodayVerCount = TodayVerCount;
        }

        public int getTotalVerCount() {
            return TotalVerCount;
        }

        public void setTotalVerCount(int TotalVerCount) {
            this.TotalVerCount = TotalVerCount;
        }
    }
}
