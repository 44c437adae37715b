/*
 * Holds one response for the share-monthly list: the status texts success, msg and dialog, a total
 * count and current time kept as strings, and the DataBean entries that ShareMonthlyAdapter
 * renders. Each DataBean describes one product offer at a shop, with prices stored as text and an
 * integer publish status. The adapter reads names, address, description, image path, original and
 * groupon prices, publish status and rejection reason. No value is checked here, so parsing and
 * range rules fall to the code that reads them.
 */
package com.lanvivan.share_monthly_manage.bean;

import java.util.List;

public class ShareMonthlyInfo {

    private String success;
    private String msg;
    private String dialog;
    private String totalCount;
    /**
     * Kept as text, and nothing here parses it.
     */
    private String CurrentTime;

    /**
     * Null until setData is called. getData returns this same list rather than a copy, so it can
     * be handed straight to the adapter.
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

    public String getDialog() {
        return dialog;
    }

    public void setDialog(String dialog) {
        this.dialog = dialog;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String CurrentTime) {
        this.CurrentTime = CurrentTime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each field has one getter and one setter, with no validation.
     */
    public static class DataBean {
        private String ProductID;
        private String ProductName;
        /**
         * Prices are strings. The adapter turns OriginalPrice and GrouponPrice into numbers with
         * Double.valueOf, so those two must hold numeric text such as "12.5".
         */
        private String OriginalPrice;
        private String DirectPrice;
        private String GrouponPrice;
        private String SettlementPrice;
        private String Describe;
        /**
         * The adapter shows this text only when PubStatus is 2.
         */
        private String RejectionReason;
        /**
         * Passed to Glide as the source of the row image.
         */
        private String ImgPath;
        private String AbbreviationsImgPath;
        /**
         * An int that is 0 when never set. The adapter acts only on 1, 2 and 3.
         */
        private int PubStatus;
        private String ShopID;
        /**
         * Shown in the row's shop name view, with ShopAddress beside it in the address view.
         */
        private String ShopName;
        private String ShopAddress;
        private String HaiBaoID;
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }



        public String getHaiBaoID() {
            return HaiBaoID;
        }

        public void setHaiBaoID(String HaiBaoID) {
            this.HaiBaoID = HaiBaoID;
        }


        public String getProductID() {
            return ProductID;
        }

        public void setProductID(String ProductID) {
            this.ProductID = ProductID;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public String getDirectPrice() {
            return DirectPrice;
        }

        public void setDirectPrice(String DirectPrice) {
            this.DirectPrice = DirectPrice;
        }

        public String getGrouponPrice() {
            return GrouponPrice;
        }

        public void setGrouponPrice(String GrouponPrice) {
            this.GrouponPrice = GrouponPrice;
        }

        public String getSettlementPrice() {
            return SettlementPrice;
        }

        public void setSettlementPrice(String SettlementPrice) {
            this.SettlementPrice = SettlementPrice;
        }

        /**
         * The adapter puts this text in the introduce view.
         */
        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public String getRejectionReason() {
            return RejectionReason;
        }

        public void setRejectionReason(String RejectionReason) {
            this.RejectionReason = RejectionReason;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public String getAbbreviationsImgPath() {
            return AbbreviationsImgPath;
        }

        public void setAbbreviationsImgPath(String AbbreviationsImgPath) {
            this.AbbreviationsImgPath = AbbreviationsImgPath;
        }

        public int getPubStatus() {
            return PubStatus;
        }

        public void setPubStatus(int PubStatus) {
            this.PubStatus = PubStatus;
        }

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }
    }
}
