package com.lanvivan.chat.uikit.api.model.session;

/**
 * Per-screen settings of a chat input session (what the input bar offers besides text and
 * emoji). The screens that hold one set nothing on it yet, so it carries no options.
 */
public class SessionCustomization {
}
