package com.lanvivan.adv_shop.bean;

/**
 * EventBus event naming the reply (lcid) at a list position; type 11 is a reply to a post.
 */
public class HfBean {

    /**
     * type 11 marks a reply to a post; an unset type reads 0.
     */
    private int type;
    private String lcid;
    /**
     * This is the list index of the reply, not its id.
     */
    private int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLcid() {
        return lcid;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
