package com.lanvivan.groupbooking_manage.bean;

/**
 * Answer to rejecting a group-buy product or a monthly-share poster with a reason.
 */
public class RejectInfo {
    /**
     * success is compared as text. msg is the text to show when it is not a success.
     */
    private String success;
    private String msg;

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
}
