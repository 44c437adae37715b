package com.lanvivan.take_out.shop_manage.bean;

/**
 * 能否创建活动 (create...Status): data 1 means one more activity of the type may be created.
 */
public class CreateActivityBean {

    /**
     * success is a real boolean here, unlike most of the other answers, which send it as text.
     */
    private boolean success;
    private String msg;
    /**
     * Only 1 allows creating; any other value, 0 included, means the limit for the type is
     * reached.
     */
    private int data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
