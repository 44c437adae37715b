package com.lanvivan.chat.uikit.api;

import android.content.Context;

import com.lanvivan.chat.uikit.impl.NimUIKitImpl;

/**
 * Entry of the chat toolkit that sits on the NIM SDK: the screens call it, NimUIKitImpl keeps its
 * state.
 */
public class NimUIKit {

    /**
     * Called once by the first chat screen before it shows any message.
     */
    public static void init(Context context) {
        // Only the application context is kept, so passing an activity does not hold on to it.
        NimUIKitImpl.init(context);
    }

    /**
     * The application context given to init.
     */
    public static Context getContext() {
        // Null until init has run.
        return NimUIKitImpl.getContext();
    }
}
