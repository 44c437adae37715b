/*
 * Draws red grid lines over a GridView's children after the normal drawing pass. The column count
 * comes from the view width divided by the first child's width. Each child gets a right edge, a
 * bottom edge or both, depending on where it sits in the grid. Empty cells in a partial last row
 * get vertical lines spaced out from the last child.
 */
package com.lanvivan.adv_shop.Ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.lanvivan.R;

public class LineGridView extends GridView {

    public LineGridView(Context context) {
        super(context);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas c) {

        // Children are drawn first, so the lines land on top of them.
        super.dispatchDraw(c);

        int count = getChildCount();// 子view的个数

        View localView1 = getChildAt(0);//第一个view
        if (localView1 == null) {
            return;
        }
        // Integer division that assumes every child is as wide as the first; for example, a width
        // of 720 and a child width of 240 give 3 columns.
        int column = getWidth() / localView1.getWidth();//每行个数
        Paint paint = new Paint();// 创建画笔
        paint.setStyle(Paint.Style.STROKE);// 设置空心
        paint.setColor(getContext().getResources().getColor(R.color
                .red));// 画笔颜色

        for (int i = 0; i < count; i++) {
            View localView = getChildAt(i);
            // The last item in each full row gets only a bottom line, so no outer right border is
            // drawn.
            if ((i + 1) % column == 0) {
                c.drawLine(localView.getLeft(), localView.getBottom(),
                        localView.getRight(), localView.getBottom(), paint);
            } else if ((i + 1) > (count - (count % column))) {
                c.drawLine(localView.getRight(), localView.getTop(),
                        localView.getRight(), localView.getBottom(), paint);

            } else {
                // Interior items get both a right line and a bottom line.
                c.drawLine(localView.getRight(), localView.getTop(),
                        localView.getRight(), localView.getBottom(), paint);
                c.drawLine(localView.getLeft(), localView.getBottom(),
                        localView.getRight(), localView.getBottom(), paint);
            }
        }

        if (count % column != 0) {
            // For 7 items in 3 columns, 2 cells are empty, so j runs 0 and 1 and each line is
            // shifted right by j child widths from the last child's right edge.
            for (int j = 0; j < (column - (count % column)); j++) {

                View localView = getChildAt(count - 1);
                c.drawLine(localView.getRight()
                                + localView.getWidth() * j, localView.getTop(),
                        localView.getRight() + localView.getWidth()
                                * j, localView.getBottom(), paint);
            }
        }
    }


}
