package com.lanvivan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期推算, on "yyyy-MM-dd" strings.
 */
public class WeekComputeUtile {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 今天的日期
     */
    public static String getNowData() {
        return new SimpleDateFormat(DATE_PATTERN).format(new Date());
    }

    /**
     * date之后day天的日期 (before it when day is negative); a date that does not parse counts from
     * today.
     */
    public static String getBeforeAfterDate(String date, int day) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        Calendar calendar = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current date.
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add rolls over months and years: "2017-01-30" plus 3 gives "2017-02-02".
        calendar.add(Calendar.DATE, day);
        return format.format(calendar.getTime());
    }
}
