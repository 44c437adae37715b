package com.lanvivan.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的打开与关闭
 */
public class KeyboardUtil {

    /**
     * 打开软键盘, focused on the given view.
     */
    public static void openKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view takes focus first, because showSoftInput acts on the focused view.
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭软键盘 opened for the given view.
     */
    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs only the window token, so any attached view of the window will do.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 关闭软键盘 of whichever view of the activity has the focus.
     */
    public static void closeKeybord2(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token the hide needs.
            view = activity.getWindow().getDecorView();
        }
        closeKeybord(view, activity);
    }
}
