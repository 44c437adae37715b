package com.lanvivan.chat.uikit.api;

import com.lanvivan.R;

/**
 * Look of the chat toolkit's message items.
 */
public class UIKitOptions {

    /**
     * Bubble behind a received message.
     */
    public int messageLeftBackground = R.drawable.nim_message_left_bg;

    /**
     * Bubble behind a sent message.
     */
    public int messageRightBackground = R.drawable.nim_message_right_bg;
}
