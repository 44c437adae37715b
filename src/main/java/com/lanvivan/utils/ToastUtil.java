/*
 * Shows the given text as a Toast: short, long, or short and centred on the screen.
 */
package com.lanvivan.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 吐司工具
 */
public class ToastUtil {

    public static void shortShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static void longShowStr(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    /**
     * 屏幕中间显示
     */
    public static void showCenterStr(Context context, String str) {
        Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        // Zero offsets keep the toast exactly in the middle, not shifted from the centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
