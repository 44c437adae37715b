package com.lanvivan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Photo cell of the picture grids: as tall as it is wide, whatever the photo's own size.
 */
public class CustomImageView extends ImageView {

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height too, so the measured height equals the width. For
        // example, 120 px wide is 120 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
