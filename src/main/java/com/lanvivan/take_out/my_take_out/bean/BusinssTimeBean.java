/*
 * Holds one span of business hours as two strings, set in the constructor and changeable through
 * setters. No format or start-before-end order is checked.
 */
package com.lanvivan.take_out.my_take_out.bean;

/**
 * 一个营业时间段: start and end as "HH:mm".
 */
public class BusinssTimeBean {

    private String startTime;
    private String endTime;

    public BusinssTimeBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
