/*
 * Stores one page of bill entries with the count across all pages, so a list can tell whether more
 * pages remain by comparing rows loaded against totalCount. Each DataBean is one trade: its type
 * code, its label, its amount and its time, kept as given.
 */
package com.lanvivan.draw_money.bean;

import java.util.List;

/**
 * One page of the wallet bill (client/personal/getUserBill); TradeType 1, 3, 4, 6 are income, 2, 5, 7 spending.
 */
public class BillDetailInfo {

    private String success;
    /**
     * Counts all entries, not this page; for example, 45 with 20-row pages means three pages, the
     * last with 5.
     */
    private int totalCount;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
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

        /**
         * Numeric code; the text to show is TradeTypeName.
         */
        private int TradeType;
        private String TradeTypeName;
        /**
         * A double, so sums of several entries can pick up binary rounding; round before showing.
         */
        private double TradePrice;
        /**
         * Kept as received text; nothing here parses it.
         */
        private String AddTime;

        public int getTradeType() {
            return TradeType;
        }

        public void setTradeType(int TradeType) {
            this.TradeType = TradeType;
        }

        public String getTradeTypeName() {
            return TradeTypeName;
        }

        public void setTradeTypeName(String TradeTypeName) {
            this.TradeTypeName = TradeTypeName;
        }

        public double getTradePrice() {
            return TradePrice;
        }

        public void setTradePrice(double TradePrice) {
            this.TradePrice = TradePrice;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }
    }
}
