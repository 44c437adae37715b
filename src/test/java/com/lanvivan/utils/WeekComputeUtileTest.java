package com.lanvivan.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The partner-service order window shows its term as today to today plus the service days. */
public class WeekComputeUtileTest {

    @Test
    public void daysAreAddedAcrossMonthsYearsAndLeapDays() {
        // Crosses the year end: December 25 plus 10 days is January 4.
        assertEquals("2018-01-04", WeekComputeUtile.getBeforeAfterDate("2017-12-25", 10));
        // 2024 is a leap year, so the 28th is followed by the 29th.
        assertEquals("2024-02-29", WeekComputeUtile.getBeforeAfterDate("2024-02-28", 1));
        // A negative count goes back in time.
        assertEquals("2017-12-25", WeekComputeUtile.getBeforeAfterDate("2018-01-04", -10));
    }

    @Test
    public void nowIsToday() {
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), WeekComputeUtile.getNowData());
    }
}
