/*
 * Watches every layout pass of the activity's decor view and tells one registered listener only
 * when the keyboard state changes. The layout listener is registered in the constructor, so
 * changes that happen before a listener is added update isShow but are not reported.
 */
package com.lanvivan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起: the keyboard counts as shown while the window's visible area is more
 * than a quarter of the screen shorter than the root view.
 */
public class KeyBordStateUtil {

    private onKeyBordStateListener listener;
    private View rootView;
    /**
     * Starts false, so a first layout with the keyboard hidden reports nothing.
     */
    private boolean isShow;

    public KeyBordStateUtil(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = rootView.getHeight();
                // For example, root height 2000 and visible bottom 1200 give 800, which is more
                // than 500, so the keyboard is shown with height 800.
                int keyBordHeight = rootHeight - rect.bottom;
                boolean show = keyBordHeight > rootHeight / 4;
                if (show != isShow) {
                    isShow = show;
                    if (listener != null) {
                        if (show) {
                            listener.onSoftKeyBoardShow(keyBordHeight);
                        } else {
                            listener.onSoftKeyBoardHide();
                        }
                    }
                }
            }
        });
    }

    public void addOnKeyBordStateListener(onKeyBordStateListener listener) {
        // Only one listener is kept; a second call replaces the first.
        this.listener = listener;
    }

    public interface onKeyBordStateListener {
        void onSoftKeyBoardShow(int keyBordHeight);

        void onSoftKeyBoardHide();
    }
}
