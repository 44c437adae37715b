/*
 * Holds the answer to the order-return coupon request as plain data: success flag and message
 * strings, plus one DataBean with the campaign period, price threshold, coupon value, validity and
 * stock. Setters store values as given and getters return them unchanged, with no parsing or range
 * checks.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 下单返券活动 (getReturnTicketOfBuy): threshold, coupon value, validity (days) and stock.
 */
public class GetOrderCouponsBean {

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

        private String startTime;
        private String endTime;
        /**
         * The threshold and coupon value are strings, so any numeric comparison needs them parsed
         * first; for example, a 30 order against a "30" threshold only compares once "30" becomes
         * the number 30.
         */
        private String startprice;
        private String discountprice;
        private String termofvalidity;
        /**
         * inventory is the only int field, so it reads 0 when never set, while every string field
         * here reads null.
         */
        private int inventory;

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

        public String getStartprice() {
            return startprice;
        }

        public void setStartprice(String startprice) {
            this.startprice = startprice;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }

        public String getTermofvalidity() {
            return termofvalidity;
        }

        public void setTermofvalidity(String termofvalidity) {
            this.termofvalidity = termofvalidity;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }
    }
}
