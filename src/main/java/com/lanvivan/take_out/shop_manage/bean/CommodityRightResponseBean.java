/*
 * Holds the answer listing one category's products. It has a success value and a message, plus one
 * entry per product with its name, lowest price, sales count, logo, status codes, a many-spec flag
 * and the list's own isDrag mark. The accessors only store and return values.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 分类下的商品 (getCategoryProduct). productstatus: 1 on sale, 2 sold out, 3 taken off sale;
 * isDrag is the list's own state ("1" while sorting).
 */
public class CommodityRightResponseBean {

    private String success;
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String productname;
        /**
         * A double, so a price such as 12.5 is held in binary floating point and may need
         * formatting before display.
         */
        private double lowPrice;
        private int productsellnum;
        private String productlogo;
        /**
         * An int defaults to 0 when never set, which matches none of the codes 1 to 3.
         */
        private int productstatus;
        private int discountprostatus;
        /**
         * Defaults to false when never set.
         */
        private boolean manySpec;
        /**
         * Text rather than a boolean, so it is compared as a string such as "1"; an unset value
         * stays null.
         */
        private String isDrag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public double getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(double lowPrice) {
            this.lowPrice = lowPrice;
        }

        public int getProductsellnum() {
            return productsellnum;
        }

        public void setProductsellnum(int productsellnum) {
            this.productsellnum = productsellnum;
        }

        public String getProductlogo() {
            return productlogo;
        }

        public void setProductlogo(String productlogo) {
            this.productlogo = productlogo;
        }

        public int getProductstatus() {
            return productstatus;
        }

        public void setProductstatus(int productstatus) {
            this.productstatus = productstatus;
        }

        public int getDiscountprostatus() {
            return discountprostatus;
        }

        public void setDiscountprostatus(int discountprostatus) {
            this.discountprostatus = discountprostatus;
        }

        public boolean isManySpec() {
            return manySpec;
        }

        public void setManySpec(boolean manySpec) {
            this.manySpec = manySpec;
        }

        public String getIsDrag() {
            return isDrag;
        }

        public void setIsDrag(String isDrag) {
            this.isDrag = isDrag;
        }
    }
}
