/*
 * Converts between dp, sp and pixels with the context's display density or font-scaled density;
 * dp2px is the same as dip2px.
 */
package com.lanvivan.utils;

import android.content.Context;

/**
 * dp、sp 与 px 之间的换算, rounded to the nearest pixel.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds: 3 dp at density 1.5 is 4.5, which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
