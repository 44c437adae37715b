/*
 * Holds two string values, categoryid and maincampstatus, through plain getters and setters with
 * no checks.
 */
package com.lanvivan.take_out.responseBean;

public class ShopCategoryBean {

    private String categoryid;
    /**
     * Both fields stay null until their setters are called.
     */
    private String maincampstatus;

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
