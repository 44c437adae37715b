package com.lanvivan.take_out.shop_manage.bean;

/**
 * Answer of the product actions that return no data (orderProduct, soldOutProduct).
 */
public class DeletSortResponseBean {

    /**
     * success is text; msg carries the reason to show when the action is refused.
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
