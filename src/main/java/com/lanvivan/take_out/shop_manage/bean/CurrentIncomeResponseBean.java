/*
 * Holds today's expected income answer: a success value and a message as text, and one data object
 * with an amount and an order count. The accessors pass values through unchanged.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 当日预计收入: today's expected income and order count, shown at the top of 门店管理.
 */
public class CurrentIncomeResponseBean {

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
     * The same two day values as CurrentDayBean's data, without the total amount.
     */
    public static class DataBean {
        /**
         * A double that defaults to 0.0 when never set, the same as a day with no income.
         */
        private double CurrentDayOrderTatolAmount;
        private int CurrentDayOrderCount;

        public double getCurrentDayOrderTatolAmount() {
            return CurrentDayOrderTatolAmount;
        }

        public void setCurrentDayOrderTatolAmount(double CurrentDayOrderTatolAmount) {
            this.CurrentDayOrderTatolAmount = CurrentDayOrderTatolAmount;
        }

        public int getCurrentDayOrderCount() {
            return CurrentDayOrderCount;
        }

        public void setCurrentDayOrderCount(int CurrentDayOrderCount) {
            this.CurrentDayOrderCount = CurrentDayOrderCount;
        }
    }
}
