package com.lanvivan.ui.pickview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.ui.pickview.listener.CustomListener;
import com.lanvivan.ui.pickview.listener.OnDismissListener;

/**
 * What the time and option pickers share: a window at the bottom of the screen (or in the middle
 * when it is a dialog) holding a bar with cancel, title and confirm, and below it the wheels. A
 * custom layout replaces the bar; its CustomListener wires its buttons.
 */
public abstract class BasePickerView {

    protected Context context;
    protected Dialog dialog;
    protected LinearLayout wheelsLayout;
    protected TextView btnCancel;
    protected TextView btnSubmit;
    protected TextView tvTitle;
    /** The view the picker was shown for; handed back with the selection. */
    protected View clickView;
    private OnDismissListener onDismissListener;

    /**
     * layoutRes 0 builds the standard bar. Any other value inflates that layout instead, and then
     * btnCancel, btnSubmit and tvTitle stay null, so subclasses that use them must pass 0.
     */
    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, boolean isDialog) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            // The custom layout's buttons are wired only through customListener; without it
            // nothing in that layout returns data or closes the picker.
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            View bar = LayoutInflater.from(context).inflate(R.layout.pickerview_topbar, root, false);
            root.addView(bar);
            btnCancel = (TextView) bar.findViewById(R.id.picker_cancel);
            btnSubmit = (TextView) bar.findViewById(R.id.picker_submit);
            tvTitle = (TextView) bar.findViewById(R.id.picker_title);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection goes out before dismiss is called, so the selection listener
                    // always runs ahead of the dismiss listener.
                    returnData();
                    dismiss();
                }
            });
        }
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width below reach the edges of the
        // screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (isDialog) {
            window.setGravity(Gravity.CENTER);
        } else {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        }
        // Runs however the dialog closes: cancel, confirm, the back key or a dismiss() call.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(BasePickerView.this);
                }
            }
        });
    }

    /**
     * Adds a wheel sharing the width equally with the others.
     */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        // Width 0 with weight 1 gives every wheel an equal share, e.g. three wheels a third each.
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Hands the wheels' selection to the listener.
     */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    /**
     * Shows the picker for the given view, which the selection listener gets back.
     */
    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
