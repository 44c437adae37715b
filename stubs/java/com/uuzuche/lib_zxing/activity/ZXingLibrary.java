// Stand-in for android-zxingLibrary (com.uuzuche.lib_zxing), which no registry serves: keeps the
// screen size, from which CaptureFragment picks the camera's preview size.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    static int screenWidth;
    static int screenHeight;

    public static void initDisplayOpinion(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
}
