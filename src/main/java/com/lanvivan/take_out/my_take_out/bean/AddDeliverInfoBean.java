/*
 * Holds one delivery fee band as three text values: the start and end of a distance range and the
 * fee charged for it, each read and written through a plain getter and setter.
 */
package com.lanvivan.take_out.my_take_out.bean;

public class AddDeliverInfoBean {
    private String startdistance;
    private String enddistance;
    private String assumefee;

    public String getStartdistance() {
        return startdistance;
    }

    public void setStartdistance(String startdistance) {
        this.startdistance = startdistance;
    }

    public String getEnddistance() {
        return enddistance;
    }

    public void setEnddistance(String enddistance) {
        this.enddistance = enddistance;
    }

    public String getAssumefee() {
        return assumefee;
    }

    public void setAssumefee(String assumefee) {
        this.assumefee = assumefee;
    }
}
