/*
 * Text field that keeps touch gestures for itself inside a scrolling parent: on each down, move
 * and up event it asks its parent chain not to intercept, then lets EditText handle the event as
 * usual.
 */
package com.lanvivan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class CanScrollEditText extends EditText {

    public CanScrollEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CanScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanScrollEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared whole, so pointer-down, pointer-up and cancel events skip the
        // request and only reach super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
