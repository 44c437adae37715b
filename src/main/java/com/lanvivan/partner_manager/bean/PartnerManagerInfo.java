/*
 * Parsed answer listing the purchasable packages, with a status text and a list of rows. Each row
 * holds server fields plus a selection flag that only the client sets.
 */
package com.lanvivan.partner_manager.bean;

import java.util.List;

/**
 * The cooperation packages on offer (getRechargeBaseInfo).
 */
public class PartnerManagerInfo {

    /**
     * Status kept as text, so success is tested by comparing strings.
     */
    private String success;
    private List<DataBean> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One package: name, length in days and price. select marks the row picked in the list, set on
     * this side only.
     */
    public static class DataBean {

        private String ID;
        private String Name;
        /**
         * Numeric, unlike ID and Name, so length and price can be used in arithmetic without
         * parsing.
         */
        private int EffectiveDays;
        /**
         * A double, so sums can show binary rounding; for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double Price;
        /**
         * False for every freshly parsed row, since nothing in the answer sets it; only the list
         * code changes it.
         */
        private boolean select;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getEffectiveDays() {
            return EffectiveDays;
        }

        public void setEffectiveDays(int EffectiveDays) {
            this.EffectiveDays = EffectiveDays;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
