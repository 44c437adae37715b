/*
 * Carries a shop id together with a list of entries that each pair a category id with a main-camp
 * status, all as text, through plain getters and setters.
 */
package com.lanvivan.take_out.my_take_out.bean;

import java.util.List;

public class CategoryRequestBean {

    private String shopid;
    /**
     * Null until set; the setter stores the given list reference itself, so later changes made
     * through that list show up in what getParamjson returns.
     */
    private List<ParamjsonBean> paramjson;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public List<ParamjsonBean> getParamjson() {
        return paramjson;
    }

    public void setParamjson(List<ParamjsonBean> paramjson) {
        this.paramjson = paramjson;
    }

    public static class ParamjsonBean {

        private String maincampstatus;
        private String categoryid;

        public String getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public String getMaincampstatus() {
            return maincampstatus;
        }

        public void setMaincampstatus(String maincampstatus) {
            this.maincampstatus = maincampstatus;
        }
    }
}
