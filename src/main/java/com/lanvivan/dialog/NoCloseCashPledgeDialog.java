/*
 * Builds a dialog with cancel and confirm buttons and no close icon, and tapping outside it does
 * nothing. Callers set listeners on Builde, then call create(). create() inflates the layout,
 * attaches a handler to each button whose listener is set, and returns the dialog for the caller
 * to show.
 */
package com.lanvivan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;

public class NoCloseCashPledgeDialog extends Dialog {
    public NoCloseCashPledgeDialog(@NonNull Context context) {
        super(context);
    }

    public NoCloseCashPledgeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the context, the constructor's string and the two listeners until create() runs. Each
     * create() call builds a fresh dialog, so one Builde can produce several dialogs.
     */
    public static class Builde {
        private Context mContext;
        private String imag;
        private DialogInterface.OnClickListener closeListener;
        private DialogInterface.OnClickListener click;

        public Builde(Context context, String imag) {
            mContext = context;
            this.imag = imag;
        }

        public Builde setCloseListener(
                DialogInterface.OnClickListener onClickListener) {
            this.closeListener = onClickListener;
            return this;
        }

        public Builde setConfireListener(
                DialogInterface.OnClickListener onClickListener) {
            this.click = onClickListener;
            return this;
        }

        public NoCloseCashPledgeDialog create() {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 首先构造dialog，并给dialog设置style
            final NoCloseCashPledgeDialog mDialog = new NoCloseCashPledgeDialog(mContext, R.style.custom_dialog2);
            // 弄个view
            View view = layoutInflater.inflate(R.layout.dialog_cash_pledge_no_close, null);
            mDialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Cancel reports BUTTON_POSITIVE just as confirm does, so only the listener that fires
            // separates the buttons. Nothing here dismisses the dialog.
            if (closeListener != null) {
                TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeListener.onClick(mDialog, Dialog.BUTTON_POSITIVE);
                    }
                });
            }

            if (click != null) {
                TextView confirm_btn =  view.findViewById(R.id.confirm_btn);
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click.onClick(mDialog, Dialog.BUTTON_POSITIVE);
                    }
                });
            }

            // With outside touches disabled, the buttons' listeners and the back key are the only
            // ways to close it.
            mDialog.setCanceledOnTouchOutside(false);

            mDialog.setContentView(view);
            return mDialog;
        }

    }

}
