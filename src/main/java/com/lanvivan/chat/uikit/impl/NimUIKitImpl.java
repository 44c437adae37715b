package com.lanvivan.chat.uikit.impl;

import android.content.Context;

import com.lanvivan.chat.uikit.api.UIKitOptions;

/**
 * State of the chat toolkit: the application context and the options of its message items.
 */
public class NimUIKitImpl {

    private static Context context;

    /**
     * Made when the class loads, so getOptions never returns null, even before init.
     */
    private static UIKitOptions options = new UIKitOptions();

    public static void init(Context context) {
        // The application context is stored, so no activity is kept alive here.
        NimUIKitImpl.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }
}
