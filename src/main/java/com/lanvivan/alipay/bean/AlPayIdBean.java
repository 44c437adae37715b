package com.lanvivan.alipay.bean;

/**
 * Answer of the Alipay order calls (CreatePayOrder, zfb_Recharge, getRechargeResult): data holds the order id, the signed order string or the result.
 */
public class AlPayIdBean {

    private String success;
    private String msg;
    /**
     * Plain text whose meaning depends on the call: an order id, a signed order string or a
     * result.
     */
    private String data;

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
}
