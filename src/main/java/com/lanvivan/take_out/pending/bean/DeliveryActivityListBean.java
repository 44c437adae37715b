/*
 * Holds a name and an amount matching the two fields of RespShopZKActivity, built through one
 * two-argument constructor.
 */
package com.lanvivan.take_out.pending.bean;

public class DeliveryActivityListBean {
        private String activityname;

        private double discountprice;

        /**
         * As the only constructor, it must receive both values, and the name is stored exactly as
         * given, null included.
         */
        public DeliveryActivityListBean(String activityname, double discountprice) {
            this.activityname = activityname;
            this.discountprice = discountprice;
        }

        public String getActivityname() {
            return activityname;
        }

        public void setActivityname(String activityname) {
            this.activityname = activityname;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }
    }
