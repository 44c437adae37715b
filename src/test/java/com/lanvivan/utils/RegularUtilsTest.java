/*
 * Checks the form-only patterns of RegularUtils for mobile, ID and bank card numbers, each with
 * cases just inside and just outside its length or digit rules.
 */
package com.lanvivan.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The bank-card and ID screens turn their buttons green only for numbers of the right form. */
public class RegularUtilsTest {

    @Test
    public void mobileIsElevenDigitsFrom13To19() {
        assertTrue(RegularUtils.isMobileNO("13800000000"));
        assertTrue(RegularUtils.isMobileNO("19912345678"));
        // Right length, but the second digit is 2, below the 3 to 9 range.
        assertFalse(RegularUtils.isMobileNO("12800000000"));
        assertFalse(RegularUtils.isMobileNO("1380000000"));
        assertFalse(RegularUtils.isMobileNO("138000000001"));
    }

    @Test
    public void idCardIs15DigitsOr17AndADigitOrX() {
        assertTrue(RegularUtils.isIDCard("11010519491231002X"));
        assertTrue(RegularUtils.isIDCard("11010519491231002x"));
        // The 15-digit form needs no final letter.
        assertTrue(RegularUtils.isIDCard("110105491231002"));
        // Sixteen digits is neither of the two accepted lengths.
        assertFalse(RegularUtils.isIDCard("1101051949123100"));
        assertFalse(RegularUtils.isIDCard("11010519491231002Y"));
    }

    @Test
    public void bankCardIs16To19Digits() {
        assertTrue(RegularUtils.isBankCardNum("4111111111111111"));
        assertTrue(RegularUtils.isBankCardNum("6222020200112233446"));
        // Fifteen digits, one short of the lower bound.
        assertFalse(RegularUtils.isBankCardNum("411111111111111"));
        // Twenty digits, one past the upper bound.
        assertFalse(RegularUtils.isBankCardNum("62220202001122334460"));
    }
}
