package com.lanvivan.draw_money.ui;

import android.content.Context;

import com.lanvivan.ui.dialog.NotTitleDialog;

/**
 * The "wrong pay password" dialog of the withdrawal: the message with 重试 and 忘记密码, built as
 * the untitled message dialog.
 */
public class PCPWDWrongDialog {

    /**
     * Adds nothing to NotTitleDialog.Builder. The own name only marks where the wrong-password
     * dialog is built.
     */
    public static class Builder extends NotTitleDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
