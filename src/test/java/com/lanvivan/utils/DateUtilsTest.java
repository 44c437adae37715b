/*
 * Plain JUnit checks of DateUtils, with no Robolectric runner. They cover compareDate on
 * yyyy-MM-dd strings, getOldDate counted in days from today, the year, month and day of a
 * millisecond time, and fromServiceTimeToApp, which turns the server's T-separated time into a
 * display string to the minute.
 */
package com.lanvivan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The activity editors (满减, 折扣商品, 买赠, 返券...) default their dates and check the range with these. */
public class DateUtilsTest {

    @Test
    public void startMayEqualEndButNotFollowIt() {
        // compareDate is true when the first date is on or before the second, and false when it is
        // after or is not a date at all.
        assertTrue(DateUtils.compareDate("2017-09-06", "2017-10-01"));
        assertTrue(DateUtils.compareDate("2017-09-06", "2017-09-06"));
        assertFalse(DateUtils.compareDate("2018-01-01", "2017-12-31"));
        assertFalse(DateUtils.compareDate("开始时间", "2017-12-31"));
    }

    @Test
    public void oldDateCountsDaysOnFromToday() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // getOldDate(0) is today as yyyy-MM-dd and equals formatDate of the current time.
        assertEquals(format.format(calendar.getTime()), DateUtils.getOldDate(0));
        assertEquals(DateUtils.formatDate(System.currentTimeMillis()), DateUtils.getOldDate(0));
        calendar.add(Calendar.DATE, 30);
        // Adding the days through Calendar crosses month ends, e.g. 2 Jan plus 30 days is 1 Feb.
        assertEquals(format.format(calendar.getTime()), DateUtils.getOldDate(30));
        // The default range of a new activity passes the range check.
        assertTrue(DateUtils.compareDate(DateUtils.getOldDate(1), DateUtils.getOldDate(30)));
    }

    @Test
    public void yearMonthAndDayOfAMoment() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2017, Calendar.SEPTEMBER, 6, 15, 31, 57);
        long time = calendar.getTimeInMillis();
        assertEquals(2017, DateUtils.formatYear(time));
        // formatMonth is 1-based: September is Calendar.SEPTEMBER = 8, yet it gives 9.
        assertEquals(9, DateUtils.formatMonth(time));
        // formatDate gives yyyy-MM-dd, so substring(8) is the zero-padded day.
        assertEquals("06", DateUtils.formatDate(time).substring(8));
    }

    @Test
    public void serverTimeShowsToTheMinute() {
        // With or without milliseconds, the seconds are dropped and the T becomes a space.
        assertEquals("2017-03-05 14:22", DateUtils.fromServiceTimeToApp("2017-03-05T14:22:08.123"));
        assertEquals("2017-03-05 14:22", DateUtils.fromServiceTimeToApp("2017-03-05T14:22:08"));
    }
}
