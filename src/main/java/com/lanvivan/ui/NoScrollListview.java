package com.lanvivan.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Non-scrolling list that shows all its rows; the measuring is MyListView's.
 */
public class NoScrollListview extends MyListView {

    /**
     * Only the layout-XML constructor exists, so this view is created from a layout.
     */
    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
