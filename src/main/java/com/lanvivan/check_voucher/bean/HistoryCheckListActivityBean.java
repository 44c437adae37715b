/*
 * Plain data holder for a paged list response: a text success flag, a message, a total record
 * count, a server time string, a list of per-check records and an untyped dialog list. Every
 * accessor only reads or writes its own field, so any checking of these values falls to the code
 * that reads them.
 */
package com.lanvivan.check_voucher.bean;

import java.util.List;

public class HistoryCheckListActivityBean {
    /**
     * The setter has no this. prefix, but its parameter differs from this field only in case, so
     * the assignment still lands here.
     */
    private String CurrentTime;
    private List<DataBean> data;
    /**
     * With a wildcard element type, items can be read back only as Object, and a list of any
     * element type can be stored.
     */
    private List<?> dialog;
    private String msg;
    /**
     * This is text rather than a boolean, so callers must compare string values to learn the
     * outcome.
     */
    private String success;
    /**
     * This is a primitive, so it reads 0 rather than null when it was never set.
     */
    private int totalCount;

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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        CurrentTime = currentTime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    /**
     * Holds one checked record: the user (id, nickname, head image), the product (id and name),
     * the check date as text, a type code, a settlement price and a count.
     */
    public static class DataBean {
        private String APPHeadImg;
        private String APPNickName;
        private String ProductID;
        private String CouponCheckedDate;
        private String ProductName;
        private int Type;
        /**
         * Stored as a binary double, so an amount such as 0.1 is held only approximately.
         */
        private double SettlementPrice;
        private int UserID;
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public String getAPPHeadImg() {
            return APPHeadImg;
        }

        public void setAPPHeadImg(String APPHeadImg) {
            this.APPHeadImg = APPHeadImg;
        }

        public String getAPPNickName() {
            return APPNickName;
        }

        public void setAPPNickName(String APPNickName) {
            this.APPNickName = APPNickName;
        }

        public String getProductID() {
            return ProductID;
        }

        public void setProductID(String ProductID) {
            this.ProductID = ProductID;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public double getSettlementPrice() {
            return SettlementPrice;
        }

        public void setSettlementPrice(double SettlementPrice) {
            this.SettlementPrice = SettlementPrice;
        }

        public String getCouponCheckedDate() {
            return CouponCheckedDate;
        }

        public void setCouponCheckedDate(String couponCheckedDate) {
            CouponCheckedDate = couponCheckedDate;
        }
    }
}
