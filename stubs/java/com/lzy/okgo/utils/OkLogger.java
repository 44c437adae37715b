/*
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.net:okgo), which no registry serves: the log.
 * OkGo.debug switches it on and names its tag.
 */
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static String tag = "OkGo";
    private static boolean isDebug;

    /** Called by OkGo.debug. */
    public static void debug(String tag, boolean isDebug) {
        OkLogger.tag = tag;
        OkLogger.isDebug = isDebug;
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }
}
