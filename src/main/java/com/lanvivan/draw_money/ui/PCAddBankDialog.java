/*
 * Builds a two-button dialog from a title, a message, button texts and listeners collected by the
 * Builder. create inflates one layout, fills its text views and wires each button to its listener,
 * passing the dialog and the matching DialogInterface button constant. create does not show the
 * dialog; the caller must call show.
 */
package com.lanvivan.draw_money.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;

/**
 * Dialog with a title, a message and two buttons (negative left, positive right), used to ask
 * for a bank card ("添加银行卡") and to confirm deleting one. The listeners close it.
 */
public class PCAddBankDialog extends Dialog {

    /**
     * The theme is passed through; create always uses R.style.mystyle_nobg.
     */
    public PCAddBankDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter returns the builder so calls chain. Nothing is read until create, so the order
     * of the setters does not matter, and the last call for a field wins.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.mPositiveText = text;
            this.mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.mNegativeText = text;
            this.mNegativeListener = listener;
            return this;
        }

        public PCAddBankDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Final so the click listeners below can hand this same dialog to the callbacks.
            final PCAddBankDialog dialog = new PCAddBankDialog(mContext, R.style.mystyle_nobg);
            // Inflated without a parent, so the root's own layout params are dropped;
            // setContentView below supplies the width and height.
            View layout = inflater.inflate(R.layout.dialog_p_c_add_bank, null);
            ((TextView) layout.findViewById(R.id.p_c_add_bank_title)).setText(mTitle);
            ((TextView) layout.findViewById(R.id.p_c_add_bank_message)).setText(mMessage);
            TextView negative = (TextView) layout.findViewById(R.id.p_c_add_bank_negative);
            TextView positive = (TextView) layout.findViewById(R.id.p_c_add_bank_positive);
            // A button whose text was never set gets null, which leaves it blank but still on
            // screen.
            negative.setText(mNegativeText);
            positive.setText(mPositiveText);
            // Without a listener the button gets no click handler, so tapping it does nothing and
            // the dialog stays open.
            if (mNegativeListener != null) {
                negative.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            if (mPositiveListener != null) {
                positive.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // Fills the width and wraps the height of the content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
