/*
 * Holds a response with a success flag, a message and one data object whose two amounts are kept
 * as strings. Nothing here parses or checks them, so callers convert the text themselves and must
 * handle null when a value was never set.
 */
package com.lanvivan.account.bean;

/**
 * 商家结算金额信息: today's and the historical settlement amounts, as numeric strings.
 */
public class AccountBean {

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
        /**
         * Both amounts stay null until their setters run.
         */
        private String TodayPrice;
        private String HistoryPrice;

        public String getTodayPrice() {
            return TodayPrice;
        }

        public void setTodayPrice(String TodayPrice) {
            this.TodayPrice = TodayPrice;
        }

        public String getHistoryPrice() {
            return HistoryPrice;
        }

        public void setHistoryPrice(String HistoryPrice) {
            this.HistoryPrice = HistoryPrice;
        }
    }
}
