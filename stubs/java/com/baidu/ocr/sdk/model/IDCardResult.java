// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr), whose recognition cloud is not available here:
// the fields read off an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word idNumber;
    private Word name;
    private Word address;
    private Word birthday;
    private Word gender;
    private Word ethnic;

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getName() {
        return name;
    }

    public Word getAddress() {
        return address;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    @Override
    public String toString() {
        return "IDCardResult{idNumber=" + idNumber + ", name=" + name + ", address=" + address
                + ", birthday=" + birthday + ", gender=" + gender + ", ethnic=" + ethnic + "}";
    }
}
