/*
 * Holds one response as plain data: a status string, a message, a nested DataBean of shop details,
 * an untyped dialog value, a count and a time value. Every field is reached only through its
 * getter and setter pair, with no validation or conversion, so whatever is set is returned
 * unchanged. Reference fields stay null and numeric fields stay zero until set. DataBean groups
 * the shop-level values and is reached through getData and setData.
 */
package com.lanvivan.take_out.responseBean;

public class GetShopBaseInfoResponseBean {

    /**
     * Kept as a String rather than a boolean, so any status text is stored as given and stays null
     * until set.
     */
    private String success;
    private String msg;
    /**
     * Null until setData is called, so getData can return null and callers must check before
     * reading shop fields.
     */
    private DataBean data;
    /**
     * Typed as Object, so any value can be stored here and a reader must cast it to use it.
     */
    private Object dialog;
    /**
     * Primitive fields default to 0 when never set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int totalCount;
    private long currentTime;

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

    public Object getDialog() {
        return dialog;
    }

    public void setDialog(Object dialog) {
        this.dialog = dialog;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Static nested class, so it can be created without an enclosing response instance.
     */
    public static class DataBean {

        /**
         * Field names mix a leading capital (ShopLogo, ShopName, ServiceTel) with lowercase ones,
         * and each of the 21 fields has its own getter and setter named after it.
         */
        private String ShopLogo;
        private String ShopName;
        /**
         * Stored as a binary double, so decimal amounts such as 0.1 are not held exactly; it
         * defaults to 0.0 when unset.
         */
        private double consumeprice;
        private String deliveryway;
        /**
         * The five numbered selltime start and end pairs are plain ints with no check that a start
         * comes before its end, and any unset one reads as 0.
         */
        private int selltime_five_end;
        private int selltime_four_end;
        private int selltime_three_end;
        private int selltime_two_end;
        private int selltime_one_end;
        /**
         * Kept as free text, with no set of allowed values enforced here.
         */
        private String dobusinessstatus;
        private String ServiceTel;
        private String ShopAddress;
        private String MarketingManagerTel;
        private String ShopTel;
        /**
         * The start fields are declared apart from their end fields, and the accessors below
         * follow neither order, so match a start with its end by number in the name.
         */
        private int selltime_one_start;
        private int selltime_two_start;
        private int selltime_three_start;
        private String OtherShopTel;
        private int selltime_four_start;
        private int selltime_five_start;
        private String shopnotice;

        public String getShopnotice() {
            return shopnotice;
        }

        public void setShopnotice(String shopnotice) {
            this.shopnotice = shopnotice;
        }

        public int getSelltime_three_end() {
            return selltime_three_end;
        }

        public void setSelltime_three_end(int selltime_three_end) {
            this.selltime_three_end = selltime_three_end;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getSelltime_two_start() {
            return selltime_two_start;
        }

        public void setSelltime_two_start(int selltime_two_start) {
            this.selltime_two_start = selltime_two_start;
        }

        public int getSelltime_one_start() {
            return selltime_one_start;
        }

        public void setSelltime_one_start(int selltime_one_start) {
            this.selltime_one_start = selltime_one_start;
        }

        public String getServiceTel() {
            return ServiceTel;
        }

        public void setServiceTel(String ServiceTel) {
            this.ServiceTel = ServiceTel;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public String getMarketingManagerTel() {
            return MarketingManagerTel;
        }

        public void setMarketingManagerTel(String MarketingManagerTel) {
            this.MarketingManagerTel = MarketingManagerTel;
        }

        public String getShopTel() {
            return ShopTel;
        }

        public void setShopTel(String ShopTel) {
            this.ShopTel = ShopTel;
        }

        public String getOtherShopTel() {
            return OtherShopTel;
        }

        public void setOtherShopTel(String OtherShopTel) {
            this.OtherShopTel = OtherShopTel;
        }

        public int getSelltime_three_start() {
            return selltime_three_start;
        }

        public void setSelltime_three_start(int selltime_three_start) {
            this.selltime_three_start = selltime_three_start;
        }

        public String getDobusinessstatus() {
            return dobusinessstatus;
        }

        public void setDobusinessstatus(String dobusinessstatus) {
            this.dobusinessstatus = dobusinessstatus;
        }

        public int getSelltime_two_end() {
            return selltime_two_end;
        }

        public void setSelltime_two_end(int selltime_two_end) {
            this.selltime_two_end = selltime_two_end;
        }

        public int getSelltime_one_end() {
            return selltime_one_end;
        }

        public void setSelltime_one_end(int selltime_one_end) {
            this.selltime_one_end = selltime_one_end;
        }

        public String getDeliveryway() {
            return deliveryway;
        }

        public void setDeliveryway(String deliveryway) {
            this.deliveryway = deliveryway;
        }

        public int getSelltime_four_start() {
            return selltime_four_start;
        }

        public void setSelltime_four_start(int selltime_four_start) {
            this.selltime_four_start = selltime_four_start;
        }

        public int getSelltime_five_end() {
            return selltime_five_end;
        }

        public void setSelltime_five_end(int selltime_five_end) {
            this.selltime_five_end = selltime_five_end;
        }

        public int getSelltime_five_start() {
            return selltime_five_start;
        }

        public void setSelltime_five_start(int selltime_five_start) {
            this.selltime_five_start = selltime_five_start;
        }

        public double getConsumeprice() {
            return consumeprice;
        }

        public void setConsumeprice(double consumeprice) {
            this.consumeprice = consumeprice;
        }

        public int getSelltime_four_end() {
            return selltime_four_end;
        }

        public void setSelltime_four_end(int selltime_four_end) {
            this.selltime_four_end = selltime_four_end;
        }
    }
}
