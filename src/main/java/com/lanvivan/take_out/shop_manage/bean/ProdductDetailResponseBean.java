/*
 * Holds one product's details as plain data: success flag and message strings, and a DataBean with
 * name, lowest price, joined category ids, logo, sale days, sale time slots and the list of specs.
 * The joined fields stay single strings here; splitting them is left to whoever reads them.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 商品详情 (getProductInfo). categoryid holds the product's category ids joined by ",";
 * saleday the weekdays 1..7 joined by ",", saletime the slots "HH:mm~HH:mm" joined by "#".
 */
public class ProdductDetailResponseBean {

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

    public static class DataBean {

        private String productname;
        /**
         * lowPrice is a double and reads 0.0 when never set.
         */
        private double lowPrice;
        /**
         * Example: "3,7" split on "," gives the two ids 3 and 7.
         */
        private String categoryid;
        private String productlogo;
        private String saleday;
        /**
         * Example: "09:00~11:00#17:00~20:00" split on "#" gives two slots, each split on "~" into
         * start and end.
         */
        private String saletime;
        /**
         * spec uses SortRequestBean as its element type; the getter returns the very list that was
         * set, with no copy.
         */
        private List<SortRequestBean> spec;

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

        public String getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public String getProductlogo() {
            return productlogo;
        }

        public void setProductlogo(String productlogo) {
            this.productlogo = productlogo;
        }

        public String getSaleday() {
            return saleday;
        }

        public void setSaleday(String saleday) {
            this.saleday = saleday;
        }

        public String getSaletime() {
            return saletime;
        }

        public void setSaletime(String saletime) {
            this.saletime = saletime;
        }

        public List<SortRequestBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SortRequestBean> spec) {
            this.spec = spec;
        }
    }
}
