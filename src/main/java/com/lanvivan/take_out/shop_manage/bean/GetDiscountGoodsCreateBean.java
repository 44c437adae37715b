/*
 * Holds the discount-goods activity answer: a success value and a message as text, and one data
 * object. The data object has a time window and one entry per discounted product with price type,
 * discount, discount amount, apply type, buy limit and stock. The accessors only store and return
 * values.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 折扣商品活动 (getDiscountActivityByShopIdAndActId). priceType "1" 按折扣, "2" 按价格;
 * applytype 1 新客, 2 老客, 3 both; inventory 999999999 means unlimited.
 */
public class GetDiscountGoodsCreateBean {

    private String success;
    private String msg;
    private DataBean data;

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

    /**
     * The time window applies to every entry in discountActivity.
     */
    public static class DataBean {

        private String startTime;
        private String endTime;
        private List<DiscountActivityBean> discountActivity;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<DiscountActivityBean> getDiscountActivity() {
            return discountActivity;
        }

        public void setDiscountActivity(List<DiscountActivityBean> discountActivity) {
            this.discountActivity = discountActivity;
        }

        /**
         * One discounted product with its pricing and limits.
         */
        public static class DiscountActivityBean {

            private String productid;
            /**
             * Text, so the types are compared as strings "1" and "2".
             */
            private String priceType;
            /**
             * Both discount and discountamount are text and must be parsed before any calculation.
             */
            private String discount;
            private String discountamount;
            /**
             * An int while priceType is text, so it is compared as numbers 1 to 3. An unset value
             * reads as 0.
             */
            private int applytype;
            /**
             * An int that defaults to 0 when never set.
             */
            private int buylimit;
            /**
             * The unlimited value 999999999 fits an int; an unset stock reads as 0.
             */
            private int inventory;

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public String getPriceType() {
                return priceType;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getDiscountamount() {
                return discountamount;
            }

            public void setDiscountamount(String discountamount) {
                this.discountamount = discountamount;
            }

            public int getApplytype() {
                return applytype;
            }

            public void setApplytype(int applytype) {
                this.applytype = applytype;
            }

            public int getBuylimit() {
                return buylimit;
            }

            public void setBuylimit(int buylimit) {
                this.buylimit = buylimit;
            }

            public int getInventory() {
                return inventory;
            }

            public void setInventory(int inventory) {
                this.inventory = inventory;
            }
        }
    }
}
