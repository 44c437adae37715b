/*
 * Response holder for one day's order summary. The outer object carries the success text and
 * message, and the nested DataBean carries the figures. Nothing here checks or computes anything:
 * the class only holds what it is given.
 */
package com.lanvivan.take_out.order_manager.bean;

/**
 * 订单汇总: for one day and one kind of order (searchtype 1 进行中, 2 已完成, 3 已取消) the date,
 * the number of orders and their total amount.
 */
public class OrderInfoSummaryBean {

    /**
     * Kept as a String, as in the other response holders here; the shown screens test it against
     * the text "True".
     */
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

    /**
     * A single object rather than a list, so one response holds one day's figures.
     */
    public static class DataBean {
        private String date;
        private int ordercount;
        /**
         * A binary double, so a total built from decimal prices may not be exact and needs
         * rounding before display.
         */
        private double sumamount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getOrdercount() {
            return ordercount;
        }

        public void setOrdercount(int ordercount) {
            this.ordercount = ordercount;
        }

        public double getSumamount() {
            return sumamount;
        }

        public void setSumamount(double sumamount) {
            this.sumamount = sumamount;
        }
    }
}
