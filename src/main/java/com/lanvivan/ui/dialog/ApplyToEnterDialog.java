/*
 * Builds the apply-to-enter invitation. Builder keeps two image URLs and two listeners, and create
 * inflates the layout, starts both image loads, wires the close icon and submit button, and
 * returns a new dialog. Close reports BUTTON_NEGATIVE and submit reports BUTTON_POSITIVE, so one
 * listener set on both can tell them apart.
 */
package com.lanvivan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;

/**
 * The "apply to enter" (申请入驻) invitation: a picture, the shop's head photo, a close icon and a
 * submit button. The buttons do not close the dialog; their listeners do.
 */
public class ApplyToEnterDialog extends Dialog {

    public ApplyToEnterDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private String mImageUrl;
        private String mUserImagUrl;
        private DialogInterface.OnClickListener mCloseListener;
        private DialogInterface.OnClickListener mSubmitListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setImageUrl(String imageUrl) {
            this.mImageUrl = imageUrl;
            return this;
        }

        public Builder setUserImagUrl(String userImagUrl) {
            this.mUserImagUrl = userImagUrl;
            return this;
        }

        public Builder setCloseButton(DialogInterface.OnClickListener listener) {
            this.mCloseListener = listener;
            return this;
        }

        public Builder setSubmitButton(DialogInterface.OnClickListener listener) {
            this.mSubmitListener = listener;
            return this;
        }

        public ApplyToEnterDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is created before the click handlers so they can pass this instance to
            // the listeners, which may dismiss it.
            final ApplyToEnterDialog dialog = new ApplyToEnterDialog(mContext, R.style.mystyle_nobg);
            View layout = inflater.inflate(R.layout.dialog_apply_to_enter, null);
            // Glide loads both pictures into the inflated views. A failed load shows the default
            // image, and the head photo falls back to its own default.
            Glide.with(mContext).load(mImageUrl).error(R.drawable.ic_default_image)
                    .into((ImageView) layout.findViewById(R.id.apply_enter_image));
            Glide.with(mContext).load(mUserImagUrl).error(R.drawable.user_defalt_photo_icon1)
                    .into((ImageView) layout.findViewById(R.id.apply_enter_user_head));
            // A control whose listener was never set gets no click handler and does nothing when
            // tapped.
            if (mCloseListener != null) {
                layout.findViewById(R.id.apply_enter_close).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        mCloseListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            if (mSubmitListener != null) {
                layout.findViewById(R.id.apply_enter_submit).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        mSubmitListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            // The layout has no parent at inflation, so its size is set here: full width, and the
            // height of its content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A tap outside does not close the dialog, so it closes only through a listener or the
            // back key.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
