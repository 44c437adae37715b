/*
 * Builds the "bank not supported" notice. Builde keeps a close listener, and create inflates the
 * layout, wires the single button to that listener and returns a new dialog on each call. The
 * listener is handed the dialog so that it can dismiss it.
 */
package com.lanvivan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvivan.R;

/**
 * Tells the user that the bank of the typed card is not supported; the button does not close the
 * dialog, its listener does.
 */
public class NotSuportBankDialog extends Dialog {

    public NotSuportBankDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builde {
        private Context mContext;
        private DialogInterface.OnClickListener closeListener;

        public Builde(Context context) {
            this.mContext = context;
        }

        public Builde setCloseListener(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public NotSuportBankDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is created before the click handler so the handler can pass this same
            // instance to the listener.
            final NotSuportBankDialog dialog = new NotSuportBankDialog(mContext, R.style.mystyle_nobg);
            View layout = inflater.inflate(R.layout.dialog_not_support_bank, null);
            // Without a close listener the button gets no click handler, so tapping it does
            // nothing.
            if (closeListener != null) {
                layout.findViewById(R.id.not_support_bank_btn).setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                closeListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            }
            // The layout was inflated with no parent, so its size is given here: full width, and
            // as tall as its content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
