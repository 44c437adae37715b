package com.lanvivan.new_person_voucher.bean;

/**
 * A coupon type offered in the type picker: its name and its couponType code ("1" 满减, "2" 折扣,
 * "3" 代金, "5" 免费, "6" 特惠).
 */
public class QBean {

    private String name;
    /**
     * id is the couponType code sent to the server, not a position in the picker.
     */
    private String id;

    public QBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
