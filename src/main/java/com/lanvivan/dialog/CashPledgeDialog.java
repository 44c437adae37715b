/*
 * Builds a dialog showing the user's photo cropped to a circle, with a close icon and an action
 * area whose taps are reported to the caller. Builde keeps the context, a string and two
 * listeners. create() inflates the layout, starts an asynchronous Glide load of the photo read
 * from SPutils under the key user_photo, and wires only the listeners that are set. It returns the
 * dialog without showing it.
 */
package com.lanvivan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.utils.SPutils;
import com.zhy.autolayout.AutoRelativeLayout;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CashPledgeDialog extends Dialog {
    public CashPledgeDialog(@NonNull Context context) {
        super(context);
    }

    public CashPledgeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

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

        public CashPledgeDialog create() {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 首先构造dialog，并给dialog设置style
            final CashPledgeDialog mDialog = new CashPledgeDialog(mContext, R.style.mystyle_nobg);
            // 弄个view
            View view = layoutInflater.inflate(R.layout.dialog_cash_pledge, null);
            mDialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView headImage = (ImageView) view.findViewById(R.id.iv_head_dialog);
            // Appending "" turns whatever getParam returns into the String that load() receives.
            // Glide is bound to the application object, so the request is not tied to this
            // dialog's lifecycle. The photo fades in over 1000 ms, and the default drawable is
            // shown if the load fails.
            Glide.with(App.appliction)
                    .load(SPutils.getParam(mContext, "user_photo","") + "")
                    .bitmapTransform(new CropCircleTransformation(App.appliction))
                    .crossFade(1000)
                    .error(R.drawable.user_defalt_photo_icon1)
                    .into(headImage);

            // The close icon gets a handler only when closeListener is set. It passes
            // BUTTON_POSITIVE and does not dismiss the dialog, so the listener must do that.
            if (closeListener != null) {
                ImageView closeIv= (ImageView) view.findViewById(R.id.iv_close_dialog);
                closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeListener.onClick(mDialog, Dialog.BUTTON_POSITIVE);
                    }
                });
            }

            // Taps anywhere in the rl_button area go to the confirm listener, also as
            // BUTTON_POSITIVE.
            if (click != null) {
                AutoRelativeLayout ywtv = view.findViewById(R.id.rl_button);
                ywtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click.onClick(mDialog, Dialog.BUTTON_POSITIVE);
                    }
                });
            }

            // Outside touches are ignored, so the dialog closes only through a listener calling
            // dismiss or through the back key.
            mDialog.setCanceledOnTouchOutside(false);

            mDialog.setContentView(view);
            return mDialog;
        }

    }

}
