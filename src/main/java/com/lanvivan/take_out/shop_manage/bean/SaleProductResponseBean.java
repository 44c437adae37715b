/*
 * Carries only the success flag and message strings of the answer, with no data part; both are
 * stored and returned unchanged.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * Answer of saleProduct and soldOverProduct (上架, 售罄/开售).
 */
public class SaleProductResponseBean {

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
