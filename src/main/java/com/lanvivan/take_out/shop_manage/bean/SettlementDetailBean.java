/*
 * Carries a settlement detail response: a success string, a message, one DataBean of totals, a
 * dialog value of unspecified type, a count, and a time held as a long. DataBean groups the order
 * count, settlement date and status with five money totals stored as doubles. Every field is
 * private and reached through its getter and setter, and nothing is computed or checked here.
 */
package com.lanvivan.take_out.shop_manage.bean;

public class SettlementDetailBean {

    private String success;
    private String msg;
    private DataBean data;
    /**
     * Typed as Object, so callers must check and cast whatever is stored before using it.
     */
    private Object dialog;
    private int totalCount;
    /**
     * Held as a long number, unlike settlementdate in DataBean, which is kept as text.
     */
    private long currentTime;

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

    public Object getDialog() {
        return dialog;
    }

    public void setDialog(Object dialog) {
        this.dialog = dialog;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Fields and accessors are interleaved, with some fields declared after their getters; Java
     * allows this, and the order has no effect.
     */
    public static class DataBean {

        private int orderCount;
        private String settlementdate;
        private int settlementstatus;
        /**
         * The totals are binary doubles, so adding amounts such as 0.1 and 0.2 gives
         * 0.30000000000000004; they need rounding before display or comparison.
         */
        private double totaldeliveryfee;
        private double totalpayfee;

        public double getTotalsettlementamount() {
            return totalsettlementamount;
        }

        public void setTotalsettlementamount(double totalsettlementamount) {
            this.totalsettlementamount = totalsettlementamount;
        }

        private double totalsettlementamount;

        public int getSettlementstatus() {
            return settlementstatus;
        }

        public void setSettlementstatus(int settlementstatus) {
            this.settlementstatus = settlementstatus;
        }

        private double totaldiscount;

        public double getTotaldiscount() {
            return totaldiscount;
        }

        public void setTotaldiscount(double totaldiscount) {
            this.totaldiscount = totaldiscount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public double getTotaloriginalprice() {
            return totaloriginalprice;
        }

        public void setTotaloriginalprice(double totaloriginalprice) {
            this.totaloriginalprice = totaloriginalprice;
        }

        private double totaloriginalprice;

        public String getSettlementdate() {
            return settlementdate;
        }

        public void setSettlementdate(String settlementdate) {
            this.settlementdate = settlementdate;
        }

        public double getTotaldeliveryfee() {
            return totaldeliveryfee;
        }

        public void setTotaldeliveryfee(double totaldeliveryfee) {
            this.totaldeliveryfee = totaldeliveryfee;
        }

        public double getTotalpayfee() {
            return totalpayfee;
        }

        public void setTotalpayfee(double totalpayfee) {
            this.totalpayfee = totalpayfee;
        }
    }
}
