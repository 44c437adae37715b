/*
 * Holds only the status text and message of the publish request, so any other field in the answer
 * has nowhere to be stored.
 */
package com.lanvivan.share_monthly_manage.bean;

/**
 * Answer to publishing a monthly-share poster (Groupon/publishHaibao).
 */
public class ReleasePosterInfo {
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
