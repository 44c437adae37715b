/*
 * Plain holder for one page of daily shop figures: success and message as strings, and a list of
 * DataBean with one entry per day. Nothing here computes or checks values. Every getter returns
 * the stored field, and getData hands out the stored list itself, which stays null until setData
 * is called.
 */
package com.lanvivan.chat.bean;

import java.util.List;

/**
 * Page of the shop's daily data messages (GetShopDailyData).
 */
public class ShuJUBean {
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
     * One day's shop figures: new fans, redeemed coupons and bill payments (PayBillVersion 1 shows the payments).
     */
    public static class DataBean {
        /**
         * Both times are opaque strings. No date parsing or ordering is done here.
         */
        private String SendDate;
        private String AddTime;
        /**
         * The counts are ints, so a day that never had them set reads 0 rather than null.
         */
        private int NewAddFuns;
        private int CouponYZCount;
        /**
         * Unlike the counts, the amount is kept as text, so its formatting and decimals are
         * whatever was stored, with no rounding applied.
         */
        private String PayAmount;
        private int PayBillVersion;

        public String getSendDate() {
            return SendDate;
        }

        public void setSendDate(String SendDate) {
            this.SendDate = SendDate;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getNewAddFuns() {
            return NewAddFuns;
        }

        public void setNewAddFuns(int NewAddFuns) {
            this.NewAddFuns = NewAddFuns;
        }

        public int getCouponYZCount() {
            return CouponYZCount;
        }

        public void setCouponYZCount(int CouponYZCount) {
            this.CouponYZCount = CouponYZCount;
        }

        public String getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(String PayAmount) {
            this.PayAmount = PayAmount;
        }

        public int getPayBillVersion() {
            return PayBillVersion;
        }

        public void setPayBillVersion(int PayBillVersion) {
            this.PayBillVersion = PayBillVersion;
        }
    }
}
