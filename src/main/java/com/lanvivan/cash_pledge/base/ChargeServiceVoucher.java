package com.lanvivan.cash_pledge.base;

/**
 * Answer of CoManage/DepositRecharge: with RechargeType 2, data is the amount to pay for the deposit.
 */
public class ChargeServiceVoucher {

    private String success;
    private String msg;
    /**
     * The amount to pay, as text. Parse it before paying, and expect null when it is absent.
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
