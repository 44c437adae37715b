package com.lanvivan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ClipView extends View {
    public ClipView(Context context) {
        super(context);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int recWidth = width;

        // The square's side is the view width; for a 1080 by 1920 view the square spans y 420 to
        // 1500 and the shaded bands cover 0 to 420 and 1500 to 1920. If the view is shorter than
        // it is wide, the top offset goes negative and the square's top and bottom lines fall
        // outside the view.
        int recHeight = width;

        Paint paint = new Paint();
        paint.setColor(0xaa000000);
        canvas.drawRect(0,0,width,(height - recHeight)/2  ,paint);
        canvas.drawRect(0,(height + recHeight)/2,width,height,paint);

        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawLine(0,(height - recHeight)/2,recWidth,(height - recHeight)/2,paint);
        canvas.drawLine(0,(height - recHeight)/2,0,(height + recHeight)/2,paint);
        canvas.drawLine(recWidth,(height - recHeight)/2,recWidth,(height + recHeight)/2,paint);
        canvas.drawLine(0,(height + recHeight)/2,recWidth,(height + recHeight)/2,paint);


    }
}
