/*
 * Login reply whose data is an object rather than a string. The object carries the numeric ID,
 * ShopID as text, and the shop name and logo.
 */
package com.lanvivan.main.bean;

public class LoginSuccessInfo {

    private String success;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * ID is an int and ShopID a String. They are separate fields, so one cannot stand in for
         * the other without conversion.
         */
        private int ID;
        private String ShopID;
        private String ShopName;
        /**
         * The logo is kept exactly as the reply gives it, as text.
         */
        private String ShopLogo;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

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
    }
}
