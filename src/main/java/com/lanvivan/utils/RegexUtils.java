package com.lanvivan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * 提交前的校验: besides the form, an ID number's birth date and check digit and a bank card's
 * Luhn check digit must be right.
 */
public class RegexUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 手机号: 11 digits, starting 13 to 19.
     */
    public static boolean checkMobile(String mobile) {
        return RegularUtils.isMobileNO(mobile);
    }

    /**
     * 18位身份证号: 17 digits whose 7th to 14th are a real date, then the check digit (X for 10).
     */
    public static boolean checkIdCard(String idCard) {
        // The first digit may not be 0, and the last may be x in either case.
        if (idCard == null || !Pattern.matches("[1-9]\\d{16}[0-9Xx]", idCard)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates such as 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        // The weighted sum of the first 17 digits, mod 11, indexes ID_CHECK_CODES; for example,
        // remainder 2 requires X.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 银行卡号: 16 to 19 digits whose last digit is the Luhn check digit.
     */
    public static boolean isBankCardNum(String cardNum) {
        if (!RegularUtils.isBankCardNum(cardNum)) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // From the right, every second digit is doubled, and 9 is taken off results above 9: 8
        // becomes 16, then 7.
        for (int i = cardNum.length() - 1; i >= 0; i--) {
            int digit = cardNum.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        // The total, check digit included, must be a multiple of 10.
        return sum % 10 == 0;
    }
}
