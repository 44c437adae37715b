package com.lanvivan.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Non-scrolling list that shows all its rows; the measuring is MyListView's.
 */
public class MyfootListView extends MyListView {

    /**
     * Only the layout-XML constructor exists, so this view is created from a layout.
     */
    public MyfootListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
