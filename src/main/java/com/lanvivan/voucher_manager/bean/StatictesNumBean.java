/*
 * Holds the coupon totals of one answer: success and msg as strings, and a list of DataBean that
 * each carry three int counts. There is no logic here. An int count that is never set reads as 0,
 * never null, so a count missing from the answer shows up as zero.
 */
package com.lanvivan.voucher_manager.bean;

import java.util.List;

/**
 * Totals over one coupon type (ShopCouponCount): sent, received and used, shown above the
 * statistics list.
 */
public class StatictesNumBean {

    private String success;
    private String msg;
    /**
     * A list even for one coupon type; it stays null until setData is called.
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
         * These three ints keep the odd names they carry, and each defaults to 0.
         */
        private int ffTotal;
        private int yzCount;
        private int yxwyCount;

        public int getFfTotal() {
            return ffTotal;
        }

        public void setFfTotal(int ffTotal) {
            this.ffTotal = ffTotal;
        }

        public int getYzCount() {
            return yzCount;
        }

        public void setYzCount(int yzCount) {
            this.yzCount = yzCount;
        }

        public int getYxwyCount() {
            return yxwyCount;
        }

        public void setYxwyCount(int yxwyCount) {
            this.yxwyCount = yxwyCount;
        }
    }
}
