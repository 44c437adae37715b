package com.lanvivan.utils;

import java.util.regex.Pattern;

/**
 * 字符串处理: server times ("2017-09-06T15:31:57.987") turned into display text, dates shown as
 * "yyyy.MM.dd"; and the amounts read back out of a coupon title.
 */
public class StringUtils {

    /**
     * "2017-09-06T15:31:57.987" gives {"2017-09-06", "15:31:57.987"}; a bare date gives one part.
     */
    private static String[] splitTime(String time) {
        // Splitting on runs of spaces avoids empty parts, so "2017-09-06  15:31" still gives two
        // parts.
        return time.replace("T", " ").trim().split(" +");
    }

    /**
     * "2017.09.06"
     */
    private static String toDay(String time) {
        // The time part is dropped; only the dashes of the date become dots.
        return splitTime(time)[0].replace("-", ".");
    }

    /**
     * "HH:mm", or the whole time part when it is shorter.
     */
    private static String toClock(String time) {
        String[] parts = splitTime(time);
        if (parts.length < 2) {
            return "";
        }
        return parts[1].length() > 5 ? parts[1].substring(0, 5) : parts[1];
    }

    /**
     * "2017.09.06 15:31"
     */
    private static String toMinute(String time) {
        String clock = toClock(time);
        // A date without a time gives just the day, with no trailing space.
        return clock.length() == 0 ? toDay(time) : toDay(time) + " " + clock;
    }

    /**
     * 优惠券有效期: "2017.09.06"
     */
    public static String dealVoucherTime(String time) {
        return toDay(time);
    }

    /**
     * 日期 (结算日、截止日): "2017.09.06"
     */
    public static String dealLifeRangeTime(String time) {
        return toDay(time);
    }

    /**
     * "2017-09-06" gives "2017.09.06".
     */
    public static String dealDateFromAcrossToPoint(String date) {
        return toDay(date);
    }

    /**
     * 上线时间拆成 {年, 月, 日}: "2017-09-06T15:31:57.987" gives {"2017", "09", "06"}.
     */
    public static String[] dealOnlionTime(String time) {
        // Only "-" separates; a date written with other separators comes back as one part.
        return splitTime(time)[0].split("-");
    }

    /**
     * 验券时间: "15:31"
     */
    public static String dealCheckVoucherTime(String time) {
        return toClock(time);
    }

    public static String dealGroupBookingTime(String time) {
        return toMinute(time);
    }

    public static String dealFansDetailTime(String time) {
        return toMinute(time);
    }

    public static String dealGetGuestTime(String time) {
        return toMinute(time);
    }

    public static String dealGetGuestDetailTime(String time) {
        return toMinute(time);
    }

    public static String dealInterestedAssistant(String time) {
        return toMinute(time);
    }

    public static String dealBillDetailTime(String time) {
        return toMinute(time);
    }

    public static String dealLIfeDetailTime(String time) {
        return toMinute(time);
    }

    /**
     * 支付时间, to the second: "2017.09.06 15:31:57"
     */
    public static String dealPayOrderTime(String time) {
        String[] parts = splitTime(time);
        if (parts.length < 2) {
            return toDay(time);
        }
        // Eight characters keep "HH:mm:ss" and drop the milliseconds: "15:31:57.987" gives
        // "15:31:57".
        String clock = parts[1].length() > 8 ? parts[1].substring(0, 8) : parts[1];
        return toDay(time) + " " + clock;
    }

    /**
     * 只含数字
     */
    public static boolean isNumeric(String str) {
        // An empty string fails, because + needs at least one digit.
        return str != null && Pattern.matches("[0-9]+", str);
    }

    /**
     * 满减券 "每满100减20" gives {"100", "20"}.
     */
    public static String[] dealFullCutString(String title) {
        // The title must contain 减; without it, indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        String content = title.replace("每满", "");
        int index = content.indexOf("减");
        return new String[]{content.substring(0, index), content.substring(index + 1)};
    }

    /**
     * 折扣券 "8.5折券" gives "8.5".
     */
    public static String dealDiscountString(String title) {
        // Everything before the first 折; a title without 折 throws.
        return title.substring(0, title.indexOf("折"));
    }

    /**
     * 代金券 "10元代20元券": the price paid, "10".
     */
    public static String dealCashString(String title) {
        return title.substring(0, title.indexOf("元代"));
    }

    /**
     * 代金券 "10元代20元券": the value of the coupon, "20".
     */
    public static String dealCashString2(String title) {
        // +2 skips the two characters of "元代"; the next 元 ends the coupon value.
        String rest = title.substring(title.indexOf("元代") + 2);
        return rest.substring(0, rest.indexOf("元"));
    }

    /**
     * 特惠券 "9.9元享价值20元洗车": the price paid, "9.9".
     */
    public static String dealTeHuiString1(String title) {
        return title.substring(0, title.indexOf("元享价值"));
    }

    /**
     * 特惠券 "9.9元享价值20元洗车": the value, "20".
     */
    public static String dealTeHuiString2(String title) {
        // +4 skips the four characters of "元享价值"; the value runs up to the next 元.
        String rest = title.substring(title.indexOf("元享价值") + 4);
        return rest.substring(0, rest.indexOf("元"));
    }

    /**
     * 特惠券 "9.9元享价值20元洗车": the goods, "洗车".
     */
    public static String dealTeHuiString3(String title) {
        String rest = title.substring(title.indexOf("元享价值") + 4);
        // The goods are everything after that 元; a title without it throws in the same way.
        return rest.substring(rest.indexOf("元") + 1);
    }
}
