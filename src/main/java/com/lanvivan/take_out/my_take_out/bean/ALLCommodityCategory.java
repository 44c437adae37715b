/*
 * Response model for the list of all categories. success and msg report the call's outcome, and
 * data holds one DataBean for each category. It has only getters and setters, with no logic.
 */
package com.lanvivan.take_out.my_take_out.bean;

import java.util.List;

/**
 * 平台所有的外卖品类 (getCommodityCategory): each category's id and name.
 */
public class ALLCommodityCategory {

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
     * One category entry: its id and its display name, both as strings.
     */
    public static class DataBean {

        private String id;
        private String categoryname;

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
    }
}
