/*
 * Builds an explanation dialog whose single button closes it through a caller-supplied listener. A
 * caller makes a Builde with a context and a dpi value, sets the close listener, then calls
 * create. create inflates bank_explain_dialog_item into a dialog themed mystyle_nobg, pushes the
 * button down by a top margin chosen from the dpi value, and wires the button to the listener. The
 * dialog is returned without being shown.
 */
package com.lanvivan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lanvivan.R;
import com.lanvivan.utils.DensityUtils;

public class BankExplainDialog extends Dialog {
    public BankExplainDialog(Context context) {
        super(context);
    }

    public BankExplainDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builde {
        private Context mContext;
        private DialogInterface.OnClickListener closeListener;
        private RelativeLayout rl_explain;
        private Button btn1;
        /**
         * Picks the button's top margin in create; only an exact match with one of the listed
         * values gets its own margin, and every other value takes the default.
         */
        private  int dpi;
        public Builde(Context context,int dpi) {
            this.mContext = context;
            this.dpi = dpi;
        }

        public Builde setCloseListener(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }


        public BankExplainDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final BankExplainDialog dialog = new BankExplainDialog(mContext,
                    R.style.mystyle_nobg);
            View layout = inflater.inflate(R.layout.bank_explain_dialog_item, null);
            rl_explain = (RelativeLayout)(layout.findViewById(R.id.rl_explain));
            btn1 = (Button)layout.findViewById(R.id.i_kown_btn);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The cast holds only while the button sits directly in a RelativeLayout; setMargins
            // replaces all four margins, so any left, right or bottom margin from the XML becomes
            // zero.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) btn1.getLayoutParams();
            // Each branch passes a fixed number to DensityUtils.px2dip and uses the result as the
            // top margin; dpi 420 uses px2dip(mContext, 1130), while an unlisted value such as 480
            // falls to the else branch with 1430.
            if(dpi == 411){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1600), 0, 0);
            }else if(dpi == 400){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1000), 0, 0);
            }else if(dpi == 470){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1380), 0, 0);
            }else if(dpi == 460){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1330), 0, 0);
            }else if(dpi == 450){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1280), 0, 0);
            }else if(dpi == 440){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1230), 0, 0);
            }else if(dpi == 430){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1180), 0, 0);
            }else if(dpi == 420){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1130), 0, 0);
            }else if(dpi == 410){
                lp.setMargins(0, DensityUtils.px2dip(mContext,1080), 0, 0);
            }else if(dpi == 320){
                lp.setMargins(0, DensityUtils.px2dip(mContext,630), 0, 0);
            }else if(dpi == 560){
                lp.setMargins(0, DensityUtils.px2dip(mContext,2280), 0, 0);
            }else{
                lp.setMargins(0, DensityUtils.px2dip(mContext,1430), 0, 0);
            }
            btn1.setLayoutParams(lp);

            layout.findViewById(R.id.i_kown_btn).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            // closeListener is read when the button is tapped, not at create time,
                            // so it must be non-null by then; the listener receives this dialog
                            // and BUTTON_NEGATIVE and decides whether to dismiss it.
                            closeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
