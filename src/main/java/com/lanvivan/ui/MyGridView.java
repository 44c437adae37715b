/*
 * A GridView that always measures tall enough to lay out every row instead of scrolling.
 */
package com.lanvivan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The >> 2 keeps the size within the 30 bits a MeasureSpec leaves below its two mode bits.
        int heightRestrict = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightRestrict);
    }
}
