package com.lanvivan.new_person_voucher.bean;

/**
 * Plain result of a coupon action: success "True" or not, the server's message, and data (the new
 * coupon's ID after CouponConfirmOneStep).
 */
public class SuccessQBean {

    /**
     * This is text: success is "True" with a capital T, so compare it with equals.
     */
    private String success;
    private String msg;
    /**
     * data carries the new coupon's ID only after CouponConfirmOneStep. Don't rely on it for other
     * actions.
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
