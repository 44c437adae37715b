/*
 * Holds the parsed answer of the shop-info request: a status text, a message, and a list of shop
 * rows. Each row carries its name, logo, address, pay-password flag and a count, all as strings,
 * and this class only stores them.
 */
package com.lanvivan.mine.bean;

import java.util.List;

/**
 * The shop as the marketing home shows it (Shop/GetShopInfo); ISPayPassNum "1" means a pay password is set.
 */
public class ShopBaseInfo {

    /**
     * Kept as text rather than a boolean, so any test of it is a string comparison.
     */
    private String success;
    private String msg;
    /**
     * Stays null if the parsed body has no data field, since no default is set here.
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

        /**
         * Field names start with capitals and must match the JSON keys exactly when the parser
         * binds by field name, so renaming them here alone would leave them unfilled.
         */
        private String ShopName;
        private String ShopLogo;
        private String ShopAddress;
        private String ISPayPassNum;
        /**
         * A count held as a string, so any arithmetic on it needs parsing first.
         */
        private String TjtCount;

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public String getISPayPassNum() {
            return ISPayPassNum;
        }

        public void setISPayPassNum(String ISPayPassNum) {
            this.ISPayPassNum = ISPayPassNum;
        }

        public String getTjtCount() {
            return TjtCount;
        }

        public void setTjtCount(String TjtCount) {
            this.TjtCount = TjtCount;
        }
    }
}
