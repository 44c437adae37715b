/*
 * Holds a response whose data is a list of per-day rows. Each row keeps its date and amount as
 * text and its count as a primitive int. The list reference is stored and returned as given, so
 * changes made through getData show up in this object.
 */
package com.lanvivan.account.bean;

import java.util.List;

/**
 * 历史结算信息: one row per settled day, with its amount (a numeric string) and its count.
 */
public class HistoryAccountBean {

    private String success;
    private String msg;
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

    public static class DataBean {
        private String dt;
        private String SettlementPrice;
        /**
         * Being an int, CheckCount reads 0 when never set, while the String fields read null.
         */
        private int CheckCount;

        public String getDt() {
            return dt;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public String getSettlementPrice() {
            return SettlementPrice;
        }

        public void setSettlementPrice(String SettlementPrice) {
            this.SettlementPrice = SettlementPrice;
        }

        public int getCheckCount() {
            return CheckCount;
        }

        public void setCheckCount(int CheckCount) {
            this.CheckCount = CheckCount;
        }
    }
}
