/*
 * Response model for the platform delivery bands. success and msg give the outcome, and data lists
 * one DataBean for each band. Distances and fee arrive as strings, so the caller has to parse them
 * before any arithmetic; checkstatus is the only numeric field.
 */
package com.lanvivan.take_out.my_take_out.bean;

import java.util.List;

/**
 * 平台配送的距离档 (getPlatformDeliveryInfoByShop): each band's distances and fee, and
 * checkstatus 1 when the shop uses it.
 */
public class ShopBasicInfoBean {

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

        /**
         * The band's start and end distances, kept as the strings received.
         */
        private String startdistance;
        private String enddistance;
        private String assumefee;
        /**
         * A primitive int, so if it is never set it stays 0, which reads the same as a band the
         * shop does not use.
         */
        private int checkstatus;

        public String getStartdistance() {
            return startdistance;
        }

        public void setStartdistance(String startdistance) {
            this.startdistance = startdistance;
        }

        public String getEnddistance() {
            return enddistance;
        }

        public void setEnddistance(String enddistance) {
            this.enddistance = enddistance;
        }

        public String getAssumefee() {
            return assumefee;
        }

        public void setAssumefee(String assumefee) {
            this.assumefee = assumefee;
        }

        public int getCheckstatus() {
            return checkstatus;
        }

        public void setCheckstatus(int checkstatus) {
            this.checkstatus = checkstatus;
        }
    }
}
