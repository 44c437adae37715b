/*
 * Response holder for one page of account records, with a string success flag, a message and a
 * list of DataBean rows. Each row holds APPHeadImg, APPNickName and AddTime as strings, PayAmount
 * as a double, and two flags of different types. IsMD is a string compared as text, while
 * IsCarried is an int. data stays null when never set, so callers check it before iterating.
 */
package com.lanvivan.mine.bean;

import java.util.List;

/**
 * One page of the voucher account records (MyWallet/GetAccountRecord): IsMD "1" a payment in the shop, IsCarried 1 paid on by the platform (代提).
 */
public class BillDetailInfo {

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

    public static class DataBean {

        private String IsMD;
        private String APPHeadImg;
        private String APPNickName;
        /**
         * An int, unlike IsMD, so it is tested as the number 1, not the text "1". It is 0 when
         * never set.
         */
        private int IsCarried;
        private String AddTime;
        /**
         * Held as a double, so display code formats it itself, for example with a DecimalFormat as
         * WalletActivity does for the balance.
         */
        private double PayAmount;

        public String getIsMD() {
            return IsMD;
        }

        public void setIsMD(String IsMD) {
            this.IsMD = IsMD;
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

        public int getIsCarried() {
            return IsCarried;
        }

        public void setIsCarried(int IsCarried) {
            this.IsCarried = IsCarried;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public double getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(double PayAmount) {
            this.PayAmount = PayAmount;
        }
    }
}
