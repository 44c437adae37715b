package com.lanvivan.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    /** Creating a coupon (CreatVoucherActivity3) sends the amounts read back out of its title. */
    @Test
    public void couponAmountsComeOutOfTheTitle() {
        // The full amount comes first and the cut second.
        assertArrayEquals(new String[]{"100", "20"}, StringUtils.dealFullCutString("每满100减20"));
        assertEquals("8.5", StringUtils.dealDiscountString("8.5折券"));
        // Takes the first amount of "X元代Y元券"; dealCashString2 gives the second.
        assertEquals("10", StringUtils.dealCashString("10元代20元券"));
        assertEquals("20", StringUtils.dealCashString2("10元代20元券"));
        // The three parts are the price, then the value, then the item named after the last 元.
        assertEquals("9.9", StringUtils.dealTeHuiString1("9.9元享价值20元洗车"));
        assertEquals("20", StringUtils.dealTeHuiString2("9.9元享价值20元洗车"));
        assertEquals("洗车", StringUtils.dealTeHuiString3("9.9元享价值20元洗车"));
    }

    @Test
    public void serverTimesShowAsDaysMinutesOrSeconds() {
        String time = "2017-09-06T15:31:57.987";
        // From 2017-09-06T15:31:57.987 the date comes out with dots; the calls below add minutes,
        // then seconds.
        assertEquals("2017.09.06", StringUtils.dealVoucherTime(time));
        assertEquals("2017.09.06", StringUtils.dealDateFromAcrossToPoint("2017-09-06"));
        assertEquals("2017.09.06 15:31", StringUtils.dealGetGuestDetailTime(time));
        assertEquals("2017.09.06 15:31:57", StringUtils.dealPayOrderTime(time));
        // Gives only hours and minutes.
        assertEquals("15:31", StringUtils.dealCheckVoucherTime(time));
        assertEquals("2017.09.06", StringUtils.dealFansDetailTime("2017-09-06"));
    }

    /** The record screens start their date pickers at the shop's online date. */
    @Test
    public void onlineTimeSplitsIntoYearMonthDay() {
        // The parts stay strings and keep the leading zero of 09.
        assertArrayEquals(new String[]{"2017", "09", "06"}, StringUtils.dealOnlionTime("2017-09-06T15:31:57.987"));
    }

    /** A distance is shown as "3km内" only when it is a plain number. */
    @Test
    public void onlyDigitsAreNumeric() {
        assertTrue(StringUtils.isNumeric("3"));
        assertFalse(StringUtils.isNumeric("到店"));
        // The empty string is not numeric.
        assertFalse(StringUtils.isNumeric(""));
    }
}
