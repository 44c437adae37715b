package com.lanvivan.draw_money.bean;

/**
 * The card to bind (four-element check: card number, reserved phone, name and ID number of the
 * holder); turned into JSON and encrypted before bindBankInfo.
 */
public class BankCardMoudel {

    /**
     * There are no getters: the fields exist only to be turned into JSON by name. Renaming one
     * changes the key that is sent.
     */
    private String cardholderTel;
    private String uid;
    private String cardNum;
    private String bankName;
    private String type;
    private String cardholder;
    private String idNumber;

    /**
     * Seven strings in a row, so swapped arguments still compile. Keep this order: phone, uid,
     * card number, bank, type, holder, ID number.
     */
    public BankCardMoudel(String cardholderTel, String uid, String cardNum, String bankName, String type,
                          String cardholder, String idNumber) {
        this.cardholderTel = cardholderTel;
        this.uid = uid;
        this.cardNum = cardNum;
        this.bankName = bankName;
        this.type = type;
        this.cardholder = cardholder;
        this.idNumber = idNumber;
    }
}
