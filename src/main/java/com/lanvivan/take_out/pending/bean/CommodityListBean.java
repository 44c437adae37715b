/*
 * Holds one product line whose four fields are all set by a single constructor call and can be
 * changed afterwards through setters. Its fields match ShopOrderDetailDTOBean's, so it can be
 * built from one of those.
 */
package com.lanvivan.take_out.pending.bean;

public class CommodityListBean {
        private String productname;

        private int buycount;

        private double productprice;

        private double priceofdiscount;

        /**
         * Declaring this constructor removes the implicit no-arg one, so every instance must be
         * built with all four values. Nothing here checks for a null name or a negative buycount.
         */
        public CommodityListBean(String productname, int buycount, double productprice, double priceofdiscount) {
            this.productname = productname;
            this.buycount = buycount;
            this.productprice = productprice;
            this.priceofdiscount = priceofdiscount;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public int getBuycount() {
            return buycount;
        }

        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public double getProductprice() {
            return productprice;
        }

        public void setProductprice(double productprice) {
            this.productprice = productprice;
        }

        public double getPriceofdiscount() {
            return priceofdiscount;
        }

        public void setPriceofdiscount(double priceofdiscount) {
            this.priceofdiscount = priceofdiscount;
        }
    }
