/*
 * Holds the full-gift activity answer: a success value and a message as text, and one data object.
 * The data object has a time window, the spend threshold, the gift name and a stock. The accessors
 * only store and return values.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 满赠活动 (getFullGift). inventory 999999999 means unlimited stock.
 */
public class GetFullGiftBean {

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
     * A single rule, not a list as in the buy-gift answer: spend startprice and receive giftname.
     */
    public static class DataBean {

        private String startTime;
        private String endTime;
        /**
         * Text, so the threshold is parsed before any comparison.
         */
        private String startprice;
        private String giftname;
        /**
         * The unlimited value 999999999 fits an int; because the field is a primitive, an unset
         * stock reads as 0.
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

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }
    }
}
