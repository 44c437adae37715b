/*
 * Result of saving the shop's categories: just a success flag and a message, with no data.
 */
package com.lanvivan.take_out.my_take_out.bean;

/**
 * 修改门店品类的结果 (updateShopCategory).
 */
public class CategoryResponseBean {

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
