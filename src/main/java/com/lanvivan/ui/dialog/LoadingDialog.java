package com.lanvivan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvivan.R;

/**
 * Spinner shown while a request runs, over a dimmed screen; the caller shows and dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builde {
        private Context mContext;

        public Builde(Context context) {
            this.mContext = context;
        }

        /**
         * Each call builds a new dialog, so the caller must keep the one it shows in order to
         * dismiss it.
         */
        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(mContext, R.style.mystyle_nobg);
            View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
            dialog.setContentView(layout);
            // A tap beside the spinner does not hide it while the request still runs.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
