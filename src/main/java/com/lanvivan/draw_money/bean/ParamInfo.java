package com.lanvivan.draw_money.bean;

/**
 * Wraps the AES-encrypted card details that bindBankInfo receives as its "param" field.
 */
public class ParamInfo {

    /**
     * Holds only the encrypted text. The field name is the "param" key, so renaming it changes
     * what is sent.
     */
    private String param;

    public ParamInfo(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
