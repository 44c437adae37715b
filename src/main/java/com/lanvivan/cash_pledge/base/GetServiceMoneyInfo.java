/*
 * Holds only a success flag and a message, both as strings. There is no data field, so the message
 * is all a caller has to show beyond the flag.
 */
package com.lanvivan.cash_pledge.base;

/**
 * Answer of CoManage/DepositWithdrawals (withdrawing the service deposit).
 */
public class GetServiceMoneyInfo {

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
