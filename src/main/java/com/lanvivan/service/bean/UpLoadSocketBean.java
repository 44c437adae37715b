/*
 * Parsed answer naming the push server: a status text, a message, and a list of address and port
 * rows.
 */
package com.lanvivan.service.bean;

import java.util.List;

/**
 * 订单推送服务器地址: the address and port that OkSocketService connects to.
 */
public class UpLoadSocketBean {

    private String success;
    private String msg;
    /**
     * A list, so a caller taking the first row must check that it is not empty or null.
     */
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
        private String WwIpAddress;
        /**
         * An int that keeps Java's default of 0 unless the parser fills it.
         */
        private int Port;

        public String getWwIpAddress() {
            return WwIpAddress;
        }

        public void setWwIpAddress(String WwIpAddress) {
            this.WwIpAddress = WwIpAddress;
        }

        public int getPort() {
            return Port;
        }

        public void setPort(int Port) {
            this.Port = Port;
        }
    }
}
