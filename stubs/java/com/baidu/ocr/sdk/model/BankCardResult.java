// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr), whose recognition cloud is not available here:
// the number and kind of a bank card.
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private String bankCardNumber;
    private BankCardType bankCardType;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }
}
