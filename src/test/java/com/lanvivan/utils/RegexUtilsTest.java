/*
 * Checks that RegexUtils accepts genuine ID and bank card numbers and rejects numbers that look
 * right but fail a content check.
 */
package com.lanvivan.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Before a bank card is bound (BindBankActivity, BindBankActivity2) the numbers must be genuine. */
public class RegexUtilsTest {

    @Test
    public void idCardNeedsARealBirthDateAndItsCheckDigit() {
        assertTrue(RegexUtils.checkIdCard("11010519491231002X"));
        // A lower-case x as the last character is accepted as well.
        assertTrue(RegexUtils.checkIdCard("11010519491231002x"));
        assertTrue(RegexUtils.checkIdCard("440308199901011234"));
        // Same first seventeen characters as the first accepted case, with 1 in place of X, so
        // only the last character differs.
        assertFalse(RegexUtils.checkIdCard("110105194912310021"));
        assertFalse(RegexUtils.checkIdCard("440308199902301233"));
        assertFalse(RegexUtils.checkIdCard("110105491231002"));
    }

    @Test
    public void bankCardNeedsItsLuhnCheckDigit() {
        assertTrue(RegexUtils.isBankCardNum("6222020200112233446"));
        assertTrue(RegexUtils.isBankCardNum("4111111111111111"));
        // Differs from the first accepted number only in its last digit.
        assertFalse(RegexUtils.isBankCardNum("6222020200112233445"));
        assertFalse(RegexUtils.isBankCardNum("41111111111"));
    }
}
