/*
 * Holds one page of money movements with the count across all pages, so paging code can stop once
 * the rows loaded reach totalCount. Each DataBean is one movement: a label, a time, a direction
 * code and an amount, all stored as received. The dialog list's element type is left open, so its
 * entries come back as Object.
 */
package com.lanvivan.get_guest_hot.bean;

import java.util.List;

/**
 * 粉饼使用详情: one page of red-packet money movements (DetailType 1 in, 2 out).
 */
public class MoneyUseDetailInfo {

    private String success;
    private String msg;
    /**
     * Total over all pages; for example, totalCount 25 with 10 rows a page gives three pages, the
     * last with 5.
     */
    private int totalCount;
    private List<DataBean> data;
    private List<?> dialog;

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

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    public static class DataBean {

        private String TypeText;
        private String AddTime;
        /**
         * Direction code, separate from the amount; per the class comment, 1 is money in and 2 is
         * money out.
         */
        private int DetailType;
        /**
         * Text, so it shows as given, but it must be parsed before any arithmetic.
         */
        private String Amount;

        public String getTypeText() {
            return TypeText;
        }

        public void setTypeText(String TypeText) {
            this.TypeText = TypeText;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getDetailType() {
            return DetailType;
        }

        public void setDetailType(int DetailType) {
            this.DetailType = DetailType;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }
    }
}
