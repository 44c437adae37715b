/*
 * Builds a dialog whose whole content is the get_guest_set_success_dialog_item layout, themed
 * mystyle_nobg. Callers chain setters on a Builde, each returning the same builder, and then call
 * create to get an unshown dialog.
 */
package com.lanvivan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.R;

public class ChangSetSuccessDialog extends Dialog {




    public ChangSetSuccessDialog(Context context) {
        super(context);
    }

    public ChangSetSuccessDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builde {

        private Context mContext;
        private DialogInterface.OnClickListener closeListener;
        private DialogInterface.OnClickListener saveListener;
        private EditText disEt;
        private TextView hintTv;
        private int type;
        private String title;
        private String content;
        private String btnContent;


        /**
         * The context is used in create both for the layout inflater and as the dialog's context,
         * so it must still be valid when create runs.
         */
        public Builde(Context context) {
            this.mContext = context;

        }

        /**
         * Stores the listener and returns this builder so calls can be chained; a later call
         * replaces the earlier listener.
         */
        public Builde setCloseListener(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }
        public Builde setConfirmListener(DialogInterface.OnClickListener listener) {
            this.saveListener = listener;
            return this;
        }



        /**
         * Keeps only the latest value, like the other setters, and stores null as given.
         */
        public Builde setTitle(String titleStr) {
            this.title = titleStr;
            return this;
        }

        public Builde setContent(String contentStr) {
            this.content = contentStr;
            return this;
        }
        public Builde setBtnContent(String btnContent) {
            this.btnContent = btnContent;
            return this;
        }



        /**
         * Each call inflates a new view and makes a new dialog, so one builder can create several
         * independent dialogs.
         */
        public ChangSetSuccessDialog create() {

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ChangSetSuccessDialog dialog = new ChangSetSuccessDialog(mContext,
                    R.style.mystyle_nobg);
            View layout = inflater.inflate(R.layout.get_guest_set_success_dialog_item, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));



            dialog.setContentView(layout);
            return dialog;
        }
    }



}
