/*
 * Plain response holder: success and msg are strings as received, and data is a list of DataBean
 * entries with two strings each. Nothing is checked here, so data stays null when never set, and
 * callers must test it and its size before reading an entry.
 */
package com.lanvivan.mine.bean;

import java.util.List;

/**
 * Bank card of the shop in the old withdrawal (safecenter/getShopBankCard).
 */
public class BankCardInfo {

    private String success;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card entry. The capitalised field names are used as they stand through their getters and
     * setters.
     */
    public static class DataBean {

        private String ShopOpenBank;
        private String ShopBankCode;

        public String getShopOpenBank() {
            return ShopOpenBank;
        }

        public void setShopOpenBank(String ShopOpenBank) {
            this.ShopOpenBank = ShopOpenBank;
        }

        public String getShopBankCode() {
            return ShopBankCode;
        }

        public void setShopBankCode(String ShopBankCode) {
            this.ShopBankCode = ShopBankCode;
        }
    }
}
