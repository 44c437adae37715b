/*
 * Holds one delivery band: text start and end distances, a text fee and an integer delivery time.
 * It is built either empty and filled by setters, or all at once through the four-argument
 * constructor.
 */
package com.lanvivan.take_out.my_take_out.bean;

public class DeleverySettingBean {

    private String startdistance;
    private String enddistance;
    private String assumefee;
    /**
     * Stored as an int, unlike the three text fields, so it reads 0 when never set.
     */
    private int delivertime;

    /**
     * Leaves the three strings null and delivertime at 0.
     */
    public DeleverySettingBean() {
    }

    public DeleverySettingBean(String startdistance, String enddistance, String assumefee, int delivertime) {
        this.startdistance = startdistance;
        this.enddistance = enddistance;
        this.assumefee = assumefee;
        this.delivertime = delivertime;
    }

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

    public int getDelivertime() {
        return delivertime;
    }

    public void setDelivertime(int delivertime) {
        this.delivertime = delivertime;
    }
}
