/*
 * Holds the bank lookup answer for a card number: a status string and a list whose DataBean
 * entries carry only a bank name.
 */
package com.lanvivan.draw_money.bean;

import java.util.List;

/**
 * Bank of a card number (Common/getBankNameByCardBin).
 */
public class BankNameInfo {

    private String success;
    /**
     * Null if the answer lacks it, so check it before reading the first entry.
     */
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String BankName;

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }
    }
}
