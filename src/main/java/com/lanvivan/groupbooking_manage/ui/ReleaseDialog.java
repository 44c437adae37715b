/*
 * Builds a custom Android dialog from a fixed layout. Callers chain Builder setters to record a
 * title, a message or a body view, and the text and listener for a confirm and a cancel button,
 * then call create(). Only create() touches views: it fills the title, shows or hides each button
 * by whether its text was set, fills the body, and returns the dialog unshown. ReleaseDialog adds
 * nothing to Dialog beyond its two constructors.
 */
package com.lanvivan.groupbooking_manage.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;

public class ReleaseDialog extends Dialog {

    public ReleaseDialog(Context context) {
        super(context);
    }

    public ReleaseDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters only store values and return this for chaining, so a second call to the same setter
     * overwrites the first, and nothing is applied until create().
     */
    public static class Builder {
        /**
         * Resolves resource ids in the int setters and is also used by create() to get the
         * inflater and construct the dialog.
         */
        private Context context;
        private String title;
        private String message;
        private String cancel_btnText;
        private String confirm_btnText;
        private View contentView;
        /**
         * Inside a Dialog subclass this OnClickListener is DialogInterface.OnClickListener, which
         * create() calls with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE.
         */
        private OnClickListener cancel_btnClickListener;
        private OnClickListener confirm_btnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // The id is turned into text right away, so the field holds a string, not the id; the
            // other int setters do the same.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and its listener
         */
        public Builder setPositiveButton(int text,
                                         OnClickListener listener) {
            // Text and listener are stored together; a null listener still leaves the button
            // visible with this text, but create() then attaches no click handler.
            this.confirm_btnText = (String) context.getText(text);
            this.confirm_btnClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and its listener
         */
        public Builder setPositiveButton(String text,
                                         OnClickListener listener) {
            this.confirm_btnText = text;
            this.confirm_btnClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and its listener
         */
        public Builder setNegativeButton(int text,
                                         OnClickListener listener) {
            this.cancel_btnText = (String) context.getText(text);
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and its listener
         */
        public Builder setNegativeButton(String text,
                                         OnClickListener listener) {
            this.cancel_btnText = text;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Builds a new dialog from the stored fields in a fixed order: title, confirm button,
         * cancel button, then body. A non-null message is written into the message view; only when
         * message is null and a content view was set are the content container's children cleared
         * and replaced by that view; with both null the inflated body is left as is.
         */
        @SuppressLint("WrongViewCast")
        public ReleaseDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ReleaseDialog dialog = new ReleaseDialog(context, R.style.mystyle_nobg);
             // Taps outside the dialog do not close it.
             dialog.setCanceledOnTouchOutside(false);
            // Inflated without a parent, so the root takes its size from the layout params passed
            // to addContentView below.
            View layout = inflater.inflate(R.layout.dialog_release, null);
            // Width is a fixed 500 pixels, as ViewGroup.LayoutParams sizes are in pixels; height
            // wraps the content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(500,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.title)).setText(title);
            ((TextView) layout.findViewById(R.id.title)).getPaint().setFakeBoldText(true);
            // set the confirm button
            if (confirm_btnText != null) {
                ((TextView) layout.findViewById(R.id.confirm_btn))
                        .setText(confirm_btnText);
                // dialog is final so the anonymous handler can pass it on; the handler does not
                // dismiss it, so closing is left to the listener.
                if (confirm_btnClickListener != null) {
                    layout.findViewById(R.id.confirm_btn)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirm_btnClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);

                                }
                            });
                }
            } else {
                // Without text the confirm button is GONE and takes no layout space; the cancel
                // button below follows the same rule on its own.
                layout.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
            }
            // set the cancel button
            if (cancel_btnText != null) {
                ((TextView) layout.findViewById(R.id.cancel_btn))
                        .setText(cancel_btnText);
                if (cancel_btnClickListener != null) {
                    layout.findViewById(R.id.cancel_btn)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancel_btnClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);

                                }
                            });
                }
            } else {
                layout.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content))
                        .addView(contentView, new ViewGroup.LayoutParams(500,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            // Returned without being shown; the caller must call show().
            return dialog;
        }
    }
}
