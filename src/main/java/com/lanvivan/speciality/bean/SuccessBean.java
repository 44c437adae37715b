/*
 * Has the same status, message, count and dialog fields as RecommendBean but no data field, so any
 * payload in a save answer is not kept.
 */
package com.lanvivan.speciality.bean;

import java.util.List;

/**
 * Plain answer of a save: success and msg.
 */
public class SuccessBean {

    private String success;
    private String msg;
    private int totalCount;
    /**
     * List<?> accepts any JSON array, so its items come back as untyped objects.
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
