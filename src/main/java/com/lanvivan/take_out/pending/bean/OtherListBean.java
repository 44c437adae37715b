/*
 * Holds one extra order item as a name, a count and a price, with plain accessors and no checks.
 */
package com.lanvivan.take_out.pending.bean;

public class OtherListBean {

    private String oterproductname;
    private int buycount;
    private double price;

    /**
     * The only constructor, so no no-arg form exists; values are stored as given, even negative
     * ones.
     */
    public OtherListBean(String oterproductname, int buycount, double price) {
        this.oterproductname = oterproductname;
        this.buycount = buycount;
        this.price = price;
    }

    public String getOterproductname() {
        return oterproductname;
    }

    public void setOterproductname(String oterproductname) {
        this.oterproductname = oterproductname;
    }

    public int getBuycount() {
        return buycount;
    }

    public void setBuycount(int buycount) {
        this.buycount = buycount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
