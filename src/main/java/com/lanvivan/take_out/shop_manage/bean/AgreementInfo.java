/*
 * Holds the parsed agreement answer: a success value kept as text, a message, and the clause lines
 * in their order. The accessors pass values through unchanged.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 商家自营销协议 (getMarketingAgreement): one clause of the agreement per line of data.
 */
public class AgreementInfo {

    private String success;
    private String msg;
    private List<String> data;

    /**
     * Despite its name, this returns the stored String, which is null if it was never set.
     */
    public String isSuccess() {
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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
