// Stand-in for ImagePicker's SystemBarTintManager (com.lzy.imagepicker.view, not served): a coloured view of the
// status bar's height laid at the top of the window, behind a translucent status bar.
package com.lzy.imagepicker.view;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SystemBarTintManager {

    private final View mStatusBarTintView;

    /**
     * Adds the view even without a translucent status bar, unlike the library.
     */
    public SystemBarTintManager(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        mStatusBarTintView = new View(activity);
        mStatusBarTintView.setVisibility(View.GONE);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(mStatusBarTintView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int res) {
        mStatusBarTintView.setBackgroundResource(res);
    }
}
