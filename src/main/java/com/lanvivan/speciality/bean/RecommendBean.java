/*
 * Parsed answer whose data is a single text value. It also carries a status, a message, a count
 * and an untyped dialog list, which this class only stores.
 */
package com.lanvivan.speciality.bean;

import java.util.List;

/**
 * 助力榜广告: data is the shop's recommendation text.
 */
public class RecommendBean {

    private String success;
    private String msg;
    private String data;
    /**
     * An int that is 0 when the answer has no count.
     */
    private int totalCount;
    /**
     * The element type is unknown, so items can only be read as Object.
     */
    private List<?> dialog;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }
}
