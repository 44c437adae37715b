/*
 * Pairs a post id with its unread count, both held as strings. The count must be parsed before any
 * arithmetic, and either field is null until set.
 */
package com.lanvivan.adv_shop.bean;

/**
 * Pushed unread-reply count (TotalNoRead) of one post (LCID).
 */
public class LifeRangeSocetInfo {

    private String LCID;
    private String TotalNoRead;

    public String getLCID() {
        return LCID;
    }

    public void setLCID(String LCID) {
        this.LCID = LCID;
    }

    public String getTotalNoRead() {
        return TotalNoRead;
    }

    public void setTotalNoRead(String TotalNoRead) {
        this.TotalNoRead = TotalNoRead;
    }
}
