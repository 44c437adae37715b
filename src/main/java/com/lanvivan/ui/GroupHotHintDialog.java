/*
 * Builds a hint dialog with a list of text rows and a charge button. The Builde collects the rows
 * and an optional DialogInterface listener. create inflates the layout, wires the button, and adds
 * one row per string in colour #282828 with 10 px vertical margins. It then sets the layout as the
 * dialog content and returns the dialog unshown.
 */
package com.lanvivan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;

import java.util.List;

public class GroupHotHintDialog extends Dialog {
    public GroupHotHintDialog(Context context) {
        super(context);
    }

    public GroupHotHintDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builde {
        private Context mContext;
        private List<String> mContentData;
        private DialogInterface.OnClickListener chargeListener;

        public Builde(Context mContext) {
            this.mContext = mContext;
        }

        public Builde setChargeListener(DialogInterface.OnClickListener chargeListener) {
            this.chargeListener = chargeListener;
            return this;
        }

        public Builde setContent(List<String> data) {
            mContentData = data;
            return this;
        }

        public GroupHotHintDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final GroupHotHintDialog dialog = new GroupHotHintDialog(mContext, R.style.mystyle_nobg);
            // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            View layout = inflater.inflate(R.layout.group_hot_hint_dialog_item, null);
            TextView chargeBtn = (TextView)layout.findViewById(R.id.charge_dialog_btn);
            // Without a listener the button gets no click handler. The handler passes the dialog
            // and BUTTON_NEGATIVE but does not dismiss the dialog, so the listener must do that if
            // needed.
            if (chargeListener != null) {
                chargeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chargeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

                    }
                });
            }
            LinearLayout contentPart = (LinearLayout) layout.findViewById(R.id.group_hot_hint_content_part_ll);
            // Reuses the row layout from GroupBlackDialog. mContentData must be set to a non-null
            // list before create, because size() is read here.
            for (int i = 0; i < mContentData.size(); i++) {
                View view = inflater.inflate(R.layout.group_black_content_item, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 10, 0, 10);
                TextView contentItem = (TextView) view.findViewById(R.id.group_black_dialog_content_item);
                contentItem.setTextColor(Color.parseColor("#282828"));
                contentItem.setText(mContentData.get(i));
                contentPart.addView(view, lp);
            }
            // Content is set only after all rows are added, so the dialog receives the finished
            // layout.
            dialog.setContentView(layout);
            return dialog;
        }

    }

}
