package com.lanvivan.take_out.ui;

import android.content.Context;

import com.lanvivan.ui.dialog.NotTitleDialog;

/**
 * 退出确认框: the message dialog without a title (NotTitleDialog), asking by default whether to
 * leave without saving; callers may set another message.
 */
public class QuitDialog {

    public static class Builder extends NotTitleDialog.Builder {

        public Builder(Context context) {
            super(context);
            // Set in the constructor, so a setMessage called later on the builder replaces this
            // default.
            setMessage("退出后修改内容将不被保存，是否退出？");
        }
    }
}
