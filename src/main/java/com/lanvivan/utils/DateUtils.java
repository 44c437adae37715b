package com.lanvivan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具; dates on screen and in requests are "yyyy-MM-dd".
 */
public class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 开始日期不晚于结束日期时返回true (the same day counts); a date that does not parse gives
     * false.
     */
    public static boolean compareDate(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        try {
            // SimpleDateFormat is lenient by default, so "2017-02-30" parses as 2017-03-02 instead
            // of failing.
            return !format.parse(startDate).after(format.parse(endDate));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 距今天distanceDay天的日期, e.g. 1 gives tomorrow and 30 the day thirty days on; a negative
     * count goes back.
     */
    public static String getOldDate(int distanceDay) {
        Calendar calendar = Calendar.getInstance();
        // Adding days crosses month and year ends: 3 days after 2017-12-30 is 2018-01-02.
        calendar.add(Calendar.DATE, distanceDay);
        // Formats in the device's default time zone.
        return new SimpleDateFormat(DATE_PATTERN).format(calendar.getTime());
    }

    public static int formatYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 月份, 1 to 12.
     */
    public static int formatMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * "yyyy-MM-dd", so the day of the month starts at index 8.
     */
    public static String formatDate(long time) {
        return new SimpleDateFormat(DATE_PATTERN).format(new Date(time));
    }

    /**
     * 服务器时间转为显示时间: "2017-03-05T14:22:08.123" gives "2017-03-05 14:22".
     */
    public static String fromServiceTimeToApp(String serviceTime) {
        String time = serviceTime.replace("T", " ");
        // Cuts off seconds and fractions. Strings of 16 characters or fewer come back with only
        // the T replaced. A null argument throws.
        return time.length() > 16 ? time.substring(0, 16) : time;
    }
}
