package com.lanvivan.chat.uikit.common.util.sys;

import android.content.Context;

/**
 * Screen measures that the screens need for their own layout.
 */
public class ScreenUtil {

    /**
     * Height in pixels of the system status bar, read from the platform's own dimension; 0 when
     * the platform does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a name the platform lacks, so that case falls through to the
        // 0 result.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
