/*
 * Pairs a category id with its main-camp status, both as text; the only constructor takes both
 * values, so an instance cannot be made without passing them, though either may be null.
 */
package com.lanvivan.take_out.my_take_out.bean;

public class SaveCommodityCategoryBean {
    private String categoryid;
    private String maincampstatus;

    public SaveCommodityCategoryBean(String categoryid, String maincampstatus) {
        this.categoryid = categoryid;
        this.maincampstatus = maincampstatus;
    }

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
