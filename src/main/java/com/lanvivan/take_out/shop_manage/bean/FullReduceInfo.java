/*
 * Holds the two text values of a 满减 rule, fullcase and reducecase, as plain strings read and
 * written through getters and setters.
 */
package com.lanvivan.take_out.shop_manage.bean;

/**
 * 满减
 */
public class FullReduceInfo {
    private String fullcase;
    private String reducecase;

    public String getFullcase() {
        return fullcase;
    }

    public void setFullcase(String fullcase) {
        this.fullcase = fullcase;
    }

    public String getReducecase() {
        return reducecase;
    }

    public void setReducecase(String reducecase) {
        this.reducecase = reducecase;
    }
}
