package com.lanvivan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView that measures all its rows, so it shows every item inside a scrolling parent instead of
 * scrolling itself.
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge height lets the ListView measure every row. The value is shifted
        // right by 2 because a MeasureSpec keeps its mode in the top two bits.
        int heightRestrict = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightRestrict);
    }

    /**
     * Measures the rows again after the adapter's data changed.
     */
    public void notifyChange() {
        // A new layout pass remeasures all rows, so the height follows the new item count.
        requestLayout();
    }
}
