/*
 * Holds one group-buying product query response as plain mutable data. It has an outer status part
 * (success, msg, totalCount, CurrentTime, dialog) and a DataBean with two counters and the
 * ProductListBean rows that the adapter displays. Accessors only get and set fields, with no
 * validation or conversion. Counts arrive as strings at the outer level (totalCount) but as ints
 * inside DataBean.
 */
package com.lanvivan.groupbooking_manage.bean;

import java.util.List;

public class GroupBookingInfo {

    private String success;
    private String msg;
    private DataBean data;
    private String totalCount;
    private String CurrentTime;
    /**
     * The element type is left open, and no code in these classes reads its contents.
     */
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

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    public static class DataBean {

        private int publishCount;
        private int toBePublishCount;
        /**
         * Null until setProductList is called, and the adapter calls size() on whatever list it is
         * handed.
         */
        private List<ProductListBean> productList;

        public int getPublishCount() {
            return publishCount;
        }

        public void setPublishCount(int publishCount) {
            this.publishCount = publishCount;
        }

        public int getToBePublishCount() {
            return toBePublishCount;
        }

        public void setToBePublishCount(int toBePublishCount) {
            this.toBePublishCount = toBePublishCount;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product row. The prices are primitives, so an unset price stays 0.0. The text fields
         * default to null.
         */
        public static class ProductListBean {
            private String num;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            private String ID;
            private String ProductName;
            private String SaleBeginDate;
            private String SaleEndDate;
            /**
             * The four prices are held as double, so values are binary approximations. The adapter
             * rounds them to two decimals for display only.
             */
            private double OriginalPrice;
            private double DirectPrice;
            private double GrouponPrice;
            private double SettlementPrice;
            /**
             * Separate from ProductStates. The adapter picks a row layout from ProductStates
             * alone.
             */
            private String ReviewStatus;
            /**
             * Displayed by the adapter only for state "5".
             */
            private String RejectionReason;
            /**
             * A string code matched by exact text in the adapter's switch, where "3", "5", "61",
             * "62" and "63" each select a layout. Any other text, such as "061" or " 61", matches
             * none of them.
             */
            private String ProductStates;


            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getSaleBeginDate() {
                return SaleBeginDate;
            }

            public void setSaleBeginDate(String SaleBeginDate) {
                this.SaleBeginDate = SaleBeginDate;
            }

            public String getSaleEndDate() {
                return SaleEndDate;
            }

            public void setSaleEndDate(String SaleEndDate) {
                this.SaleEndDate = SaleEndDate;
            }

            public double getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(double OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public double getDirectPrice() {
                return DirectPrice;
            }

            public void setDirectPrice(double DirectPrice) {
                this.DirectPrice = DirectPrice;
            }

            public double getGrouponPrice() {
                return GrouponPrice;
            }

            public void setGrouponPrice(double GrouponPrice) {
                this.GrouponPrice = GrouponPrice;
            }

            public double getSettlementPrice() {
                return SettlementPrice;
            }

            public void setSettlementPrice(double SettlementPrice) {
                this.SettlementPrice = SettlementPrice;
            }

            public String getReviewStatus() {
                return ReviewStatus;
            }

            public void setReviewStatus(String ReviewStatus) {
                this.ReviewStatus = ReviewStatus;
            }

            public String getRejectionReason() {
                return RejectionReason;
            }

            public void setRejectionReason(String RejectionReason) {
                this.RejectionReason = RejectionReason;
            }

            public String getProductStates() {
                return ProductStates;
            }

            public void setProductStates(String ProductStates) {
                this.ProductStates = ProductStates;
            }
        }
    }
}
