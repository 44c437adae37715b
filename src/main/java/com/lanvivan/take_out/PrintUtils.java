package com.lanvivan.take_out;

import android.content.Context;

import com.lanvivan.utils.SPutils;
import com.zj.btsdk.BluetoothService;

import java.io.UnsupportedEncodingException;

/**
 * ESC/POS receipt helper: the commands PrintUtil selects, and the text it prints laid out in
 * columns on the paper width chosen in PrintSetActivity (58 mm: 32 bytes a line, 80 mm: 48).
 * Everything goes to the Bluetooth printer's service; text is sent in GBK, where a Chinese
 * character takes two bytes, as it takes two columns on the printer.
 */
public class PrintUtils {

    public static final byte[] RESET = {0x1b, 0x40};
    public static final byte[] ALIGN_LEFT = {0x1b, 0x61, 0x00};
    public static final byte[] ALIGN_CENTER = {0x1b, 0x61, 0x01};
    public static final byte[] BOLD = {0x1b, 0x45, 0x01};
    public static final byte[] BOLD_CANCEL = {0x1b, 0x45, 0x00};
    public static final byte[] DOUBLE_HEIGHT_WIDTH = {0x1d, 0x21, 0x11};
    public static final byte[] DOUBLE_HEIGHT = {0x1d, 0x21, 0x01};
    public static final byte[] NORMAL = {0x1d, 0x21, 0x00};
    public static final byte[] LINE_SPACING_DEFAULT = {0x1b, 0x32};

    private static final int LINE_BYTE_SIZE_58 = 32;
    private static final int LINE_BYTE_SIZE_80 = 48;

    /**
     * Null until setService is called; until then selectCommand drops every write without notice.
     */
    private static BluetoothService mService;
    /**
     * Stays at 58 mm widths until setLineByteSize has read the saved setting.
     */
    private static int lineByteSize = LINE_BYTE_SIZE_58;

    public static void setService(BluetoothService service) {
        mService = service;
    }

    /**
     * Reads the paper width saved under "is_fiftyeifht" (true, the default, is 58 mm).
     */
    public static void setLineByteSize(Context context) {
        // The key is read exactly as spelled, and must match the one the paper width is saved
        // under.
        boolean fiftyEight = (boolean) SPutils.getParam(context, "is_fiftyeifht", true);
        lineByteSize = fiftyEight ? LINE_BYTE_SIZE_58 : LINE_BYTE_SIZE_80;
    }

    public static void selectCommand(byte[] command) {
        if (mService != null) {
            mService.write(command);
        }
    }

    /**
     * Prints one line: the text, then a line feed.
     */
    public static void printText(String text) {
        selectCommand(getBytes(text + "\n"));
    }

    /**
     * A full line: left text at the start, middle text in the centre, right text at the end; the
     * room between them is filled with '-' when fill is true, else with spaces.
     */
    public static String printLine(String left, String middle, String right, boolean fill) {
        char pad = fill ? '-' : ' ';
        // Counted in GBK bytes. On 58 mm, "合计" (4) and "12.00" (5) with an empty middle leave 23.
        // Text longer than the line gets no padding and runs on.
        int room = lineByteSize - bytes(left) - bytes(middle) - bytes(right);
        if (room < 0) {
            room = 0;
        }
        // With odd room, the extra pad goes after the middle: 23 gives 11 before and 12 after.
        int before = room / 2;
        return left + repeat(pad, before) + middle + repeat(pad, room - before) + right;
    }

    /**
     * Left text at the start of the line and right text at its end.
     */
    public static String printTwoData(String left, String right) {
        // When both texts together exceed the line, the count is negative, repeat adds nothing,
        // and the texts just join.
        return left + repeat(' ', lineByteSize - bytes(left) - bytes(right)) + right;
    }

    /**
     * Three columns: name, count and price; the price ends at the end of the line.
     */
    public static String printThreeData(String left, String middle, String right) {
        // 58 mm: price 8, count 5, name 19 bytes (32/4, 32/6, the rest); 80 mm: 12, 8, 28.
        int rightWidth = lineByteSize / 4;
        int middleWidth = lineByteSize / 6;
        int leftWidth = lineByteSize - middleWidth - rightWidth;
        StringBuilder line = new StringBuilder(left);
        line.append(repeat(' ', leftWidth - bytes(left)));
        line.append(middle);
        line.append(repeat(' ', middleWidth - bytes(middle)));
        // Pads before the price so it ends flush with the line; a too-long column pushes the ones
        // after it right.
        line.append(repeat(' ', rightWidth - bytes(right)));
        line.append(right);
        return line.toString();
    }

    /**
     * The amount paid: the label at the start, the amount at the end of the line.
     */
    public static String printRightBoldData(String left, String right) {
        return printTwoData(left, right);
    }

    /**
     * A zero or negative count gives an empty string.
     */
    private static String repeat(char c, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(c);
        }
        return builder.toString();
    }

    private static int bytes(String text) {
        return getBytes(text).length;
    }

    private static byte[] getBytes(String text) {
        try {
            return text.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            // Fallback to the platform charset; byte counts, and so columns, may then differ from
            // GBK.
            return text.getBytes();
        }
    }
}
