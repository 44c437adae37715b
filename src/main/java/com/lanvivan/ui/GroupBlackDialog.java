/*
 * Builds a titled dialog that lists one text row per string. The Builde collects a title and a
 * list. create then inflates the dialog layout, sets the title and, for each entry, adds an
 * inflated row with 10 px top and bottom margins under the content container. The dialog uses the
 * mystyle_nobg theme and is returned unshown.
 */
package com.lanvivan.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;

import java.util.List;

public class GroupBlackDialog extends Dialog {
    public GroupBlackDialog(Context context) {
        super(context);
    }

    public GroupBlackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Setters return the builder for chaining. create reads whatever was set, so setContent must
     * be given a non-null list before create, or the loop fails.
     */
    public static class Builde {
        private Context mContext;
        private String mTitle;
        private List<String> mContentData;

        public Builde(Context mContext) {
            this.mContext = mContext;
        }

        public Builde setTitle(String title) {
            this.mTitle = title;
            return this;
        }


        public Builde setContent(List<String> data) {
            mContentData = data;
            return this;
        }

        public GroupBlackDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final GroupBlackDialog dialog = new GroupBlackDialog(mContext, R.style.mystyle_nobg);
            // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            View layout = inflater.inflate(R.layout.group_black_dialog_item, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置界面
            dialog.setContentView(layout);
            ((TextView) layout.findViewById(R.id.group_black_title_tv)).setText(mTitle);
            LinearLayout contentPart = (LinearLayout) layout.findViewById(R.id.group_black_content_part);
            // Rows appear in list order. An empty list leaves the container with no rows, but the
            // title still shows.
            for (int i = 0; i < mContentData.size(); i++) {
                View view = inflater.inflate(R.layout.group_black_content_item, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 10, 0, 10);
                TextView contentItem = (TextView) view.findViewById(R.id.group_black_dialog_content_item);
                contentItem.setText(mContentData.get(i));
                contentPart.addView(view, lp);
            }

            return dialog;
        }

    }

}
