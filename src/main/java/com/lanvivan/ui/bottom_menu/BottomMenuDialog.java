/*
 * Builds a full-width menu dialog pinned to the bottom of the screen. A Builder collects an
 * optional title, menu entries, cancel text and a cancel listener into a Params holder, and
 * create() turns them into a BottomMenuDialog. create() inflates dialog_bottom_menu and adds a
 * centered title with a gray divider when a title is set. It then adds one TextView per entry in
 * insertion order, puts black dividers only between entries, and wires the cancel button. Entries
 * or settings changed on the Builder after create() do not reach a dialog that was already built.
 */
package com.lanvivan.ui.bottom_menu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvivan.R;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuDialog extends Dialog {
    public BottomMenuDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Pairs an entry's label with its click listener. Clicking an entry runs only that listener,
     * so an entry that should close the menu must dismiss the dialog itself.
     */
    private static class BottomMenu {
        public BottomMenu(String funName, View.OnClickListener listener) {
            this.funName = funName;
            this.listener = listener;
        }

        public String funName;
        public View.OnClickListener listener;
    }

    public static class Builder {

        /**
         * Applied at the end of create(): when false, neither the back key nor a touch outside the
         * window closes the dialog.
         */
        private boolean canCancel = true;
        /**
         * Chooses between the shadowed and the no-shadow dialog theme in create().
         */
        private boolean shadow = true;
        private final Params params = new Params();

        public Builder(Context ctx) {
            params.context = ctx;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        public Builder setTitle(String title) {
            params.menuTitle = title;
            return this;
        }

        public Builder addMenu(String funName, View.OnClickListener listener) {
            BottomMenu menu = new BottomMenu(funName, listener);
            params.menuList.add(menu);
            return this;
        }

        /**
         * Resolves the string resource through the builder's context and adds it exactly like a
         * text entry.
         */
        public Builder addMenu(int funName, View.OnClickListener listener) {
            return addMenu(params.context.getString(funName), listener);
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            params.cancelListener = cancelListener;
            return this;
        }

        /**
         * Resolves the string resource through the context and stores it only as the cancel button
         * text; any cancel listener already set is left unchanged.
         */
        public Builder setCancelListener(int cancelText) {
            params.cancelText = params.context.getString(cancelText);
            return this;
        }

        public Builder setCancelText(String cancelText) {
            params.cancelText = cancelText;
            return this;
        }

        public BottomMenuDialog create() {

            final BottomMenuDialog dialog = new BottomMenuDialog(params.context, shadow
                    ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);

            Window window = dialog.getWindow();

            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            // Clearing the decor padding together with a MATCH_PARENT width lets the menu span the
            // screen edge to edge, and BOTTOM gravity anchors it to the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            View contentView = LayoutInflater.from(params.context).inflate(R.layout.dialog_bottom_menu, null);
            TextView cancleBtn = (TextView) contentView.findViewById(R.id.btn_cancel);
            ViewGroup container = (ViewGroup) contentView.findViewById(R.id.lay_container);

            // mFillParams is shared by the title and every entry row; mDLParams gives each divider
            // a height of 1 pixel.
            ViewGroup.LayoutParams mFillParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams mDLParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);

            float density = params.context.getResources().getDisplayMetrics().density;
            // The cast binds before the multiplication, so density is rounded to whole pixels
            // first and then scaled. For example, density 2.75 gives (int)3.25 = 3, times 12 = 36
            // px; density 1.5 gives 2 × 12 = 24 px.
            int padding = (int) (1.0f * density + 0.5f) * 12;

            // TextUtils.isEmpty treats both null and "" as having no title, in which case neither
            // the title view nor its divider is added.
            if (!TextUtils.isEmpty(params.menuTitle)) {
                TextView tvTitle = new TextView(params.context);
                tvTitle.setLayoutParams(mFillParams);
                tvTitle.setGravity(Gravity.CENTER);
                tvTitle.setTextColor(Color.parseColor("#333333"));
                tvTitle.setText(params.menuTitle);
                tvTitle.setTextSize(14f);
                tvTitle.setPadding(0, padding, 0, padding);

                container.addView(tvTitle);

                View devideLine = new View(params.context);
                devideLine.setLayoutParams(mDLParams);
                devideLine.setBackgroundColor(0xffd3d3d3);
                container.addView(devideLine);
            }

            // Entries appear top to bottom in addMenu call order. An empty list leaves only the
            // title, if any, and the cancel button.
            for (int i = 0; i < params.menuList.size(); i++) {

                final BottomMenu menu = params.menuList.get(i);

                TextView tx = new TextView(params.context);
                tx.setLayoutParams(mFillParams);

                if (params.menuList.size() > 1) {
                    if (i == 0) {
                    } else if (i == (params.menuList.size() - 1)) {
                    }
                } else {
                    int lastpos = params.menuList.size() - 1;
                    if (i == lastpos) {
                    }
                }
                tx.setBackgroundColor(Color.parseColor("#ffffff"));
                tx.setPadding(0, padding, 0, padding);
                tx.setGravity(Gravity.CENTER);
                tx.setText(menu.funName);
                tx.setTextColor(Color.parseColor("#000000"));
                tx.setTextSize(16f);
                tx.setOnClickListener(menu.listener);
                container.addView(tx);

                // A divider follows every entry except the last, so three entries get two
                // dividers.
                if (i != params.menuList.size() - 1) {
                    View devideLine = new View(params.context);
                    devideLine.setLayoutParams(mDLParams);
                    devideLine.setBackgroundColor(Color.BLACK);
                    container.addView(devideLine);
                }
            }

            // If no cancel text was given, the button keeps the text from the layout.
            if (!TextUtils.isEmpty(params.cancelText)) {
                cancleBtn.setText(params.cancelText);
            }

            // A custom cancel listener replaces the default dismiss, so it must dismiss the dialog
            // itself if the dialog should close.
            if (params.cancelListener != null) {
                cancleBtn.setOnClickListener(params.cancelListener);
            } else {
                cancleBtn.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }

            dialog.setContentView(contentView);

            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);

            return dialog;
        }
    }

    /**
     * Holds what the Builder collects. Builder can reach the private fields because both classes
     * are nested in BottomMenuDialog. menuList is final and is only ever appended to.
     */
    public static class Params {

        private String menuTitle;

        private final List<BottomMenu> menuList = new ArrayList<BottomMenu>();

        private Context context;

        private View.OnClickListener cancelListener;

        private String cancelText;
    }
}
