/*
 * Holds one page of payment records parsed from the server: a status text, a message, the total
 * number of records across all pages, and this page's rows. Each row names the paying fan and
 * their avatar, the time and order number, the coupon used, and four amounts held as doubles.
 */
package com.lanvivan.pay_order.bean;

import java.util.List;

/**
 * One page of the fans' payments (Shop/GetUserPayRecord), amounts in yuan.
 */
public class PayOrderInfo {

    private String success;
    private String msg;
    /**
     * Counts the records on every page, not this page's rows. Comparing it with the rows loaded so
     * far tells whether more remain; for example, 45 in total with 40 loaded leaves one page of 5.
     */
    private int totalCount;
    /**
     * Null if the body has no data field; no empty-list default is set here.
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String APPNickName;
        private String APPHeadImg;
        /**
         * The server's time text, kept as is; no date parsing happens here.
         */
        private String AddTime;
        /**
         * The four amounts are doubles, so adding or subtracting them can carry rounding error and
         * needs formatting before display.
         */
        private double TotalAmount;
        private double PayAmount;
        /**
         * The name must match the JSON key exactly for binding by field name, so its spelling
         * cannot change here alone.
         */
        private double ShopAmont;
        private double QBAmount;
        /**
         * Kept as a string, so long values and leading zeros survive.
         */
        private String OrderNum;
        private String CouponName;

        public String getAPPNickName() {
            return APPNickName;
        }

        public void setAPPNickName(String APPNickName) {
            this.APPNickName = APPNickName;
        }

        public String getAPPHeadImg() {
            return APPHeadImg;
        }

        public void setAPPHeadImg(String APPHeadImg) {
            this.APPHeadImg = APPHeadImg;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public double getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(double PayAmount) {
            this.PayAmount = PayAmount;
        }

        public double getShopAmont() {
            return ShopAmont;
        }

        public void setShopAmont(double ShopAmont) {
            this.ShopAmont = ShopAmont;
        }

        public double getQBAmount() {
            return QBAmount;
        }

        public void setQBAmount(double QBAmount) {
            this.QBAmount = QBAmount;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }
    }
}
