/*
 * Response holder with the success text, a message and a list of entries, each carrying the text
 * of one cancel reason.
 */
package com.lanvivan.take_out.pending.bean;

import java.util.List;

/**
 * 订单取消理由: the reasons offered when a new order is rejected.
 */
public class OrderCancelReasonBean {

    private String success;
    private String msg;
    /**
     * One entry per reason. It stays null until set, so the list can be absent as well as empty.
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
        /**
         * The reason text, held exactly as given.
         */
        private String cancelreason;

        public String getCancelreason() {
            return cancelreason;
        }

        public void setCancelreason(String cancelreason) {
            this.cancelreason = cancelreason;
        }
    }
}
