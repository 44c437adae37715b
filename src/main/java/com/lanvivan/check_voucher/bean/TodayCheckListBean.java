/*
 * Holds a paged list response: a text success flag, a message, a total record count, server time
 * as text, one page of DataBean records and an untyped dialog list. The class holds values only;
 * its accessors pass references in and out with no validation and no defaults.
 */
package com.lanvivan.check_voucher.bean;

import java.util.List;

public class TodayCheckListBean {

    /**
     * The setter assigns through this. because its parameter has the same capitalised name.
     */
    private String CurrentTime;
    private List<DataBean> data;
    /**
     * The element type is unknown, so entries come back as Object.
     */
    private List<?> dialog;
    private String msg;
    /**
     * Callers compare this as text, because no boolean form is offered.
     */
    private String success;
    /**
     * This is an int, so an unset count reads as 0.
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

    public void setCurrentTime(String CurrentTime) {
        this.CurrentTime = CurrentTime;
    }

    /**
     * Returns the stored list reference itself, or null if setData was never called.
     */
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
     * Holds one checked record with the same fields as the history DataBean, declared in a
     * different order.
     */
    public static class DataBean {
        private String APPHeadImg;
        private String APPNickName;
        private String ProductID;
        private String ProductName;
        private String CouponCheckedDate;
        private int Type;
        /**
         * Stored as a double, so money values are approximate binary fractions.
         */
        private double SettlementPrice;
        private int UserID;
        private int num;

        public String getCouponCheckedDate() {
            return CouponCheckedDate;
        }

        public void setCouponCheckedDate(String couponCheckedDate) {
            CouponCheckedDate = couponCheckedDate;
        }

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
    }
}
