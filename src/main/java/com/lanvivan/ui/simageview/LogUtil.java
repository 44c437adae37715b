/*
 * Passes the tag and message unchanged to Android's info log.
 */
package com.lanvivan.ui.simageview;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    public static void _i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
