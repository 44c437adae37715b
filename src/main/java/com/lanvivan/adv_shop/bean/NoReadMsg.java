package com.lanvivan.adv_shop.bean;

/**
 * EventBus event carrying the life circle's unread count (type "noread", count as text).
 */
public class NoReadMsg {

    private String type;
    private String count;

    /**
     * Both values are fixed at construction. count is text, so parse it before using it as a
     * number.
     */
    public NoReadMsg(String type, String count) {
        this.type = type;
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }
}
