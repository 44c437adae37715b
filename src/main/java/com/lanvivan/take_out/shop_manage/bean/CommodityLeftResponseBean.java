/*
 * Holds the category answer: a success value and a message as text, and a list of categories, each
 * with an id, a name and a product count. The accessors pass values through without checks.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.util.List;

/**
 * 商品分类 (getCategory): the shop's product categories with their on-sale counts.
 */
public class CommodityLeftResponseBean {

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

    /**
     * One category. id is text and is kept as received.
     */
    public static class DataBean {

        private String id;
        private String categoryname;
        /**
         * A primitive int, so a category whose count was never set reads as 0 rather than null.
         */
        private int productcount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public int getProductcount() {
            return productcount;
        }

        public void setProductcount(int productcount) {
            this.productcount = productcount;
        }
    }
}
