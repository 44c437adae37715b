/*
 * Clips the ImageView's normal drawing to a circle centred in the view, with the shorter side as
 * its diameter.
 */
package com.lanvivan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside the largest circle that fits its bounds (round head photos).
 */
public class RoundImageView extends ImageView {

    private Path mClipPath = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The path is rebuilt on every draw so it follows size changes. Save and restore keep the
        // clip from reaching any later drawing.
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
