/*
 * Serializable holder for two text values, attrname and tagrname, each with a plain getter and
 * setter.
 */
package com.lanvivan.take_out.shop_manage.bean;

import java.io.Serializable;

public class AttrRequestBean implements Serializable{

    private String attrname;
    private String tagrname;

    public String getAttrname() {
        return attrname;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }

    public String getTagrname() {
        return tagrname;
    }

    public void setTagrname(String tagrname) {
        this.tagrname = tagrname;
    }

    /**
     * Prints both values in single quotes; a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "AttrRequestBean{" +
                "attrname='" + attrname + '\'' +
                ", tagrname='" + tagrname + '\'' +
                '}';
    }
}
