/*
 * Builds a dialog from dialog_card_use_rule_item with the mystyle_nobg theme, where a flag decides
 * whether a second result line is shown and an optional listener handles the confirm view. create
 * reads both settings, so the setters must be called before it; the dialog comes back unshown.
 */
package com.lanvivan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.R;

public class BindBankErrorDialog extends Dialog {




    public BindBankErrorDialog(Context context) {
        super(context);
    }

    public BindBankErrorDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builde {

        private Context mContext;
        private DialogInterface.OnClickListener closeListener;
        /**
         * Defaults to false, so unless setIsShow(true) is called the result_tv_2 view is GONE and
         * takes no space in the layout.
         */
        private boolean isShow;


        public Builde(Context context) {
            this.mContext = context;

        }

        public Builde setCloseListener(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }
        public Builde setIsShow(boolean isShow) {
            this.isShow = isShow;
            return this;
        }



        public BindBankErrorDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final BindBankErrorDialog dialog = new BindBankErrorDialog(mContext,
                    R.style.mystyle_nobg);
            View layout = inflater.inflate(R.layout.dialog_card_use_rule_item, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tickTv_2 = (TextView)layout.findViewById(R.id.result_tv_2);
            // The flag is applied once while building; changing it on the builder afterwards has
            // no effect on dialogs already created.
            if(isShow){
                tickTv_2.setVisibility(View.VISIBLE);
            }else{
                tickTv_2.setVisibility(View.GONE);
            }
            // With no listener set, the confirm view gets no click handler from this code and
            // tapping it does nothing here; otherwise the listener receives this dialog and
            // BUTTON_POSITIVE.
            if (closeListener != null) {
                layout.findViewById(R.id.confirm_dialog_item).setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                closeListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        });

            }


            dialog.setContentView(layout);
            return dialog;
        }
    }



}
