/*
 * Builds a titleless message dialog. Builder keeps a message plus the text and listener of two
 * buttons, and create puts them into a freshly inflated layout and returns a new dialog. The
 * negative button reports BUTTON_NEGATIVE and the positive reports BUTTON_POSITIVE, each along
 * with the dialog itself.
 */
package com.lanvivan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;

/**
 * Message dialog without a title: the message and two buttons, negative on the left and positive
 * on the right. The buttons do not close the dialog; their listeners do.
 */
public class NotTitleDialog extends Dialog {

    public NotTitleDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private String mMessage;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * Setting a button again replaces both its text and its listener.
         */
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

        public NotTitleDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is created before the handlers so they can pass this very instance to the
            // listeners.
            final NotTitleDialog dialog = new NotTitleDialog(mContext, R.style.mystyle_nobg);
            View layout = inflater.inflate(R.layout.dialog_not_title, null);
            ((TextView) layout.findViewById(R.id.not_title_message)).setText(mMessage);
            TextView negative = (TextView) layout.findViewById(R.id.not_title_negative);
            TextView positive = (TextView) layout.findViewById(R.id.not_title_positive);
            // Both texts are set whether or not a listener was given, so a button without a
            // listener still shows its text but does nothing when tapped.
            negative.setText(mNegativeText);
            positive.setText(mPositiveText);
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
            // The layout was inflated with no parent, so its size is given here: full width, and
            // the height of its content. Touch-outside is left at the dialog's default.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each create call builds a new dialog from the builder's current values, so the
            // builder can be reused.
            return dialog;
        }
    }
}
