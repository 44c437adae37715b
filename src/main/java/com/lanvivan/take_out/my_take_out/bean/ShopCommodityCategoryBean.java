/*
 * Response model for the categories the shop has chosen. Each DataBean pairs a category id with a
 * flag that marks the main category.
 */
package com.lanvivan.take_out.my_take_out.bean;

import java.util.List;

/**
 * 门店已选的品类 (getShopCategoryList): the category id, and maincampstatus 1 for the main category,
 * 0 for the others.
 */
public class ShopCommodityCategoryBean {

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

        /**
         * Kept as a string, the same type as ALLCommodityCategory.DataBean's id, so the two can be
         * compared directly.
         */
        private String categoryid;
        /**
         * A primitive int, so if it is never set it reads as 0, meaning not main. Nothing here
         * ensures that exactly one entry is 1.
         */
        private int maincampstatus;

        public String getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public int getMaincampstatus() {
            return maincampstatus;
        }

        public void setMaincampstatus(int maincampstatus) {
            this.maincampstatus = maincampstatus;
        }
    }
}
