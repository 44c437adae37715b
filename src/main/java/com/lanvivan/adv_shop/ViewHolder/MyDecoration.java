/*
 * Reserves one pixel after each child in getItemOffsets and paints that pixel strip in onDraw. The
 * two methods must agree on orientation: 1 means below each child, and any other value means to
 * its right.
 */
package com.lanvivan.adv_shop.ViewHolder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线: a one-pixel line of the given colour under each item (orientation 1, a vertical
 * list or grid) or at its right (orientation 0, a horizontal list).
 */
public class MyDecoration extends RecyclerView.ItemDecoration {

    private int mOrientation;
    private Paint mPaint;

    public MyDecoration(Context context, int orientation, int colorRes) {
        mOrientation = orientation;
        mPaint = new Paint();
        // The colour is resolved once here, and the same Paint draws every line.
        mPaint.setColor(context.getResources().getColor(colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == 1) {
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently attached are visited, and each strip starts at the child's
        // own edge, so the 1-pixel offset leaves exactly the room it fills. For example, a child
        // whose bottom is 200 gets a line from 200 to 201.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == 1) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, mPaint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), mPaint);
            }
        }
    }
}
