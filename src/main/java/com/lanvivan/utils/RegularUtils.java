package com.lanvivan.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验, as the user types: the form of a number, without its check digit.
 */
public class RegularUtils {

    /**
     * 手机号: 11 digits, starting 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("1[3-9]\\d{9}", mobile);
    }

    /**
     * 身份证号: 15 digits, or 17 digits and a digit or X.
     */
    public static boolean isIDCard(String idCard) {
        // This checks only the form; the 18-digit date and check digit are checked in
        // RegexUtils.checkIdCard.
        return idCard != null && Pattern.matches("\\d{15}|\\d{17}[0-9Xx]", idCard);
    }

    /**
     * 银行卡号: 16 to 19 digits.
     */
    public static boolean isBankCardNum(String cardNum) {
        return cardNum != null && Pattern.matches("\\d{16,19}", cardNum);
    }
}
