/*
 * Models a response about a shop's business hours: an outer envelope with a text success flag, a
 * message, an untyped dialog value, a count and a timestamp. The envelope wraps a DataBean that
 * holds the shop id, a business status, a sell date and up to five opening slots. Each slot is a
 * pair of text start and end values with its own getter and setter. Nothing here checks any value,
 * so readers must interpret and validate them.
 */
package com.lanvivan.take_out.my_take_out.bean;

public class ShopBusinessTimeBean {

    /**
     * The success flag is kept as a String rather than a boolean, so callers must compare its text
     * instead of testing it directly.
     */
    private String success;
    private String msg;
    private DataBean data;
    /**
     * Declared as Object, so it can hold a value of any type; callers must check its type and cast
     * before use.
     */
    private Object dialog;
    /**
     * This and currentTime are primitives, so they read 0 when never set, and a missing value
     * cannot be told apart from an explicit zero.
     */
    private int totalCount;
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
     * Holds the payload; every field is text and null until set, so a slot with only its start or
     * only its end filled is possible and must be handled by the reader.
     */
    public static class DataBean {

        private String shopid;
        private String dobusinessstatus;
        private String selldate;
        /**
         * Slots run one to five, each as a start and end pair; nothing here enforces that a start
         * precedes its end or that slots are filled in order.
         */
        private String selltime_one_start;
        private String selltime_one_end;
        private String selltime_two_start;
        private String selltime_two_end;
        private String selltime_three_start;
        private String selltime_three_end;
        private String selltime_four_start;
        private String selltime_four_end;
        private String selltime_five_start;
        private String selltime_five_end;

        /**
         * The accessors below are not in slot order, so check each name when editing them.
         */
        public String getSelltime_four_start() {
            return selltime_four_start;
        }

        public void setSelltime_four_start(String selltime_four_start) {
            this.selltime_four_start = selltime_four_start;
        }

        public String getSelltime_four_end() {
            return selltime_four_end;
        }

        public void setSelltime_four_end(String selltime_four_end) {
            this.selltime_four_end = selltime_four_end;
        }

        public String getSelltime_five_start() {
            return selltime_five_start;
        }

        public void setSelltime_five_start(String selltime_five_start) {
            this.selltime_five_start = selltime_five_start;
        }

        public String getSelltime_five_end() {
            return selltime_five_end;
        }

        public void setSelltime_five_end(String selltime_five_end) {
            this.selltime_five_end = selltime_five_end;
        }

        public String getSelltime_three_end() {
            return selltime_three_end;
        }

        public void setSelltime_three_end(String selltime_three_end) {
            this.selltime_three_end = selltime_three_end;
        }

        public String getSelltime_two_start() {
            return selltime_two_start;
        }

        public void setSelltime_two_start(String selltime_two_start) {
            this.selltime_two_start = selltime_two_start;
        }

        public String getSelltime_one_start() {
            return selltime_one_start;
        }

        public void setSelltime_one_start(String selltime_one_start) {
            this.selltime_one_start = selltime_one_start;
        }

        public String getSelltime_two_end() {
            return selltime_two_end;
        }

        public void setSelltime_two_end(String selltime_two_end) {
            this.selltime_two_end = selltime_two_end;
        }

        public String getSelltime_one_end() {
            return selltime_one_end;
        }

        public void setSelltime_one_end(String selltime_one_end) {
            this.selltime_one_end = selltime_one_end;
        }

        public String getSelldate() {
            return selldate;
        }

        public void setSelldate(String selldate) {
            this.selldate = selldate;
        }

        public String getSelltime_three_start() {
            return selltime_three_start;
        }

        public void setSelltime_three_start(String selltime_three_start) {
            this.selltime_three_start = selltime_three_start;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getDobusinessstatus() {
            return dobusinessstatus;
        }

        public void setDobusinessstatus(String dobusinessstatus) {
            this.dobusinessstatus = dobusinessstatus;
        }
    }
}
