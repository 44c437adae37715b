/*
 * Carries the answer listing a shop's bank cards: a status string and a message, then one DataBean
 * per card with its ID, bank name, card number and two image references. The class only stores and
 * returns values and checks or converts nothing, so a field missing from the answer stays null, or
 * 0 for ID.
 */
package com.lanvivan.draw_money.bean;

import java.util.List;

/**
 * Bank cards of the shop (MyWallet/GetBankCardByUid).
 */
public class BankCardInfo {

    /**
     * Status is kept as text, not a boolean, so callers compare it as a string.
     */
    private String success;
    private String msg;
    /**
     * Null when never set; an empty list means there are no cards to show.
     */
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

    public static class DataBean {

        private int ID;
        private String BankName;
        /**
         * Kept as a string, so leading zeros and numbers longer than any int or long survive
         * unchanged.
         */
        private String BankCardNum;
        private String BankBackgroundImg;
        private String BankIconImg;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankCardNum() {
            return BankCardNum;
        }

        public void setBankCardNum(String BankCardNum) {
            this.BankCardNum = BankCardNum;
        }

        public String getBankBackgroundImg() {
            return BankBackgroundImg;
        }

        public void setBankBackgroundImg(String BankBackgroundImg) {
            this.BankBackgroundImg = BankBackgroundImg;
        }

        public String getBankIconImg() {
            return BankIconImg;
        }

        public void setBankIconImg(String BankIconImg) {
            this.BankIconImg = BankIconImg;
        }
    }
}
