package com.lanvivan.take_out.responseBean;

/**
 * 通用操作结果: success is the string "True" when the request went through, msg the server's
 * message otherwise.
 */
public class SuccessBaseBean {

    /**
     * Compared as text: only exactly "True" counts as success in the screens here.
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
