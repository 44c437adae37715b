package com.lanvivan.take_out.print_blue_tooth.base;

import android.content.Context;

/**
 * 打印模块的应用信息: App hands the application context over at start.
 */
public class AppInfo {

    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context, never the given one, so this static field cannot hold an
        // Activity alive.
        appContext = context.getApplicationContext();
    }
}
