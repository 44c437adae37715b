package com.lanvivan.take_out.shop_manage.bean;

/**
 * One row of the category list: isSelect "0" marks the selected category, "1" the others.
 */
public class CommodityLeftBean {

    /**
     * The flag is text, so compare it with equals, not ==. Only one row is meant to carry "0".
     */
    private String isSelect;
    private String name;
    private String id;

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
