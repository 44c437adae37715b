package com.lanvivan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvivan.R;

/**
 * The loading spinner for screens that are themselves dialogs: the screen behind is not dimmed a
 * second time.
 */
public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context, int theme) {
        super(context, theme);
    }

    public static class Builde {
        private Context mContext;

        public Builde(Context context) {
            this.mContext = context;
        }

        public LoadingDialog2 create() {
            // Only the theme differs from LoadingDialog; the layout is the same.
            LoadingDialog2 dialog = new LoadingDialog2(mContext, R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
            dialog.setContentView(layout);
            // A tap outside does not hide the spinner while the request runs.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
