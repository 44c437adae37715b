/*
 * Holds one page of past settlement days as plain data: success flag and message strings, and a
 * list of DataBean rows, each with a date string, a status code and a total amount. The list is
 * stored and returned as the same reference, and nothing here sorts or checks it.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 历史账单 (getHistorySettlementInfo): one page of past settlement days.
 * settlementstatus 0 未结算, 1 已结算.
 */
public class HistorySettlementBean {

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

        private String settlementdate;
        /**
         * Being an int, an unset status reads 0, which the class comment counts as not settled.
         */
        private int settlementstatus;
        /**
         * A double, so adding several totals can carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double totalsettlementamount;

        public String getSettlementdate() {
            return settlementdate;
        }

        public void setSettlementdate(String settlementdate) {
            this.settlementdate = settlementdate;
        }

        public int getSettlementstatus() {
            return settlementstatus;
        }

        public void setSettlementstatus(int settlementstatus) {
            this.settlementstatus = settlementstatus;
        }

        public double getTotalsettlementamount() {
            return totalsettlementamount;
        }

        public void setTotalsettlementamount(double totalsettlementamount) {
            this.totalsettlementamount = totalsettlementamount;
        }
    }
}
