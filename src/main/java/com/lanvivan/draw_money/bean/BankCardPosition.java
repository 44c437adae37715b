package com.lanvivan.draw_money.bean;

/**
 * EventBus message of the card picker: type 8 says which card (index in the card list) the
 * withdrawal goes to.
 */
public class BankCardPosition {

    private int type;
    private int index;

    /**
     * Never changes after construction. index only means something against the card list that was
     * shown when the event was sent.
     */
    public BankCardPosition(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
