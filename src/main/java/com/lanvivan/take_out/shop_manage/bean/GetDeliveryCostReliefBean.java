/*
 * Holds the delivery-relief answer: a success value and a message as text, and one data object
 * with a start time, an end time and the fee taken off. The accessors pass values through
 * unchanged.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 配送减免活动 (getReducedDeliveryFee): the delivery fee taken off each order.
 */
public class GetDeliveryCostReliefBean {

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
         * Times are kept as the received text and are not parsed here.
         */
        private String startTime;
        private String endTime;
        /**
         * Text, not a number; it must be parsed before any arithmetic, and it is null if never
         * set.
         */
        private String discountprice;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }
    }
}
