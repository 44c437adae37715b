package com.lanvivan.utils;

import android.view.View;

/**
 * 弹框位置
 */
public class PopupWindowUtils {

    /**
     * 计算弹框的显示位置 (screen x and y for showAtLocation): at the right edge of the screen, below
     * the anchor, or above it when the room below the anchor is too short for the content.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        // UNSPECIFIED lets the content take its natural size, which is needed because it has not
        // been laid out yet.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        int[] windowPos = new int[2];
        windowPos[0] = screenWidth - windowWidth;
        // Room below is the screen height minus the anchor's bottom. For example, screen 1920,
        // anchor top 1700 and height 100 leave 120, so a 300-high content goes above, at 1400.
        if (screenHeight - anchorLoc[1] - anchorHeight < windowHeight) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
