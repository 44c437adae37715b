/*
 * Data holder whose payload, unlike AdvLife, AdvShequn and Details here, is a list of DataBean
 * records rather than one object. Each record holds a shop name and logo string plus six int
 * unread counters. Accessors only read and assign fields.
 */
package com.lanvivan.adv_shop.bean;

import java.util.List;

public class Center {

    private String success;
    private String msg;
    private int totalCount;
    /**
     * A list, so reading one shop's values means checking that it is non-null and non-empty before
     * get(0).
     */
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

        private String ShopName;
        private String ShopLogo;
        private int mdNoRead;
        private int yqNoRead;
        private int xxNoRead;
        private int mrsjNoRead;
        private int qjzsNoRead;
        /**
         * Stored as given; nothing here adds up the other five counters. With mdNoRead 2 and
         * yqNoRead 3, totalNoRead still reads whatever was set, or 0 if it was never set.
         */
        private int totalNoRead;

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public int getMdNoRead() {
            return mdNoRead;
        }

        public void setMdNoRead(int mdNoRead) {
            this.mdNoRead = mdNoRead;
        }

        public int getYqNoRead() {
            return yqNoRead;
        }

        public void setYqNoRead(int yqNoRead) {
            this.yqNoRead = yqNoRead;
        }

        public int getXxNoRead() {
            return xxNoRead;
        }

        public void setXxNoRead(int xxNoRead) {
            this.xxNoRead = xxNoRead;
        }

        public int getMrsjNoRead() {
            return mrsjNoRead;
        }

        public void setMrsjNoRead(int mrsjNoRead) {
            this.mrsjNoRead = mrsjNoRead;
        }

        public int getQjzsNoRead() {
            return qjzsNoRead;
        }

        public void setQjzsNoRead(int qjzsNoRead) {
            this.qjzsNoRead = qjzsNoRead;
        }

        public int getTotalNoRead() {
            return totalNoRead;
        }

        public void setTotalNoRead(int totalNoRead) {
            this.totalNoRead = totalNoRead;
        }
    }
}
