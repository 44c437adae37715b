/*
 * Holds a response whose data object carries help text, two flags kept as strings and a list of
 * shop rows with address and phone. It also has an int totalCount and an untyped dialog list.
 * Nothing is parsed or validated, so callers compare the flags as text and read the first shop row
 * only after checking the list.
 */
package com.lanvivan.adv_shop.bean;

import java.util.List;

/**
 * 发布动态的基础参数: the shop's address and phone, the help page and whether a post may still go out today.
 */
public class SetLifeBaseInfo {

    private String success;
    private String msg;
    private DataBean data;
    private int totalCount;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    public static class DataBean {

        private String helpInfo;
        /**
         * IsPubDT is a string flag, so callers must compare it as text; a null value means the
         * field was never set.
         */
        private String IsPubDT;
        /**
         * DtLimit is also text. Any numeric limit must be parsed by the caller, and parsing throws
         * on null or non-digit input.
         */
        private String DtLimit;
        /**
         * shopInfo is a list although one shop is described. It may be null or empty, so guard
         * before calling get(0).
         */
        private List<ShopInfoBean> shopInfo;

        public String getHelpInfo() {
            return helpInfo;
        }

        public void setHelpInfo(String helpInfo) {
            this.helpInfo = helpInfo;
        }

        public String getIsPubDT() {
            return IsPubDT;
        }

        public void setIsPubDT(String IsPubDT) {
            this.IsPubDT = IsPubDT;
        }

        public String getDtLimit() {
            return DtLimit;
        }

        public void setDtLimit(String DtLimit) {
            this.DtLimit = DtLimit;
        }

        public List<ShopInfoBean> getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(List<ShopInfoBean> shopInfo) {
            this.shopInfo = shopInfo;
        }

        public static class ShopInfoBean {

            private String ShopAddress;
            private String ShopTel;

            public String getShopAddress() {
                return ShopAddress;
            }

            public void setShopAddress(String ShopAddress) {
                this.ShopAddress = ShopAddress;
            }

            public String getShopTel() {
                return ShopTel;
            }

            public void setShopTel(String ShopTel) {
                this.ShopTel = ShopTel;
            }
        }
    }
}
