/*
 * Paints a divider drawable between adjacent RecyclerView children, leaving none after the last
 * drawn child, in either vertical or horizontal list orientation. getItemOffsets reserves room
 * beside each item, and onDraw picks drawVertical or drawHorizontal by the stored orientation to
 * paint the divider into that gap.
 */
package com.lanvivan.ui.picpick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvivan.R;

public class DividerItemExceptLastDecoration extends RecyclerView.ItemDecoration
{
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private Drawable mDivider;

    private int mOrientation;

     /**
      * Loads the divider drawable from resources, then routes orientation through setOrientation
      * so an invalid value throws at construction.
      */
     public DividerItemExceptLastDecoration(Context mContext, int mOrientation) {
          this.mDivider = mContext.getResources().getDrawable(R.drawable.linearlayout_divider);
          this.setOrientation(mOrientation);
     }

     /**
      * Only the two LinearLayoutManager constants pass, so mOrientation always holds one of them;
      * any other int throws IllegalArgumentException.
      */
     public void setOrientation(int orientation)
    {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST)
        {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent)
    {
        if (mOrientation == VERTICAL_LIST)
        {
            drawVertical(c, parent);
        } else
        {
            drawHorizontal(c, parent);
        }

    }

    public void drawVertical(Canvas c, RecyclerView parent)
    {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops at childCount - 1 so no divider follows the last attached child; with 3 children
        // dividers go after children 0 and 1, and with 0 or 1 child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Starts below the child's bottom margin and spans the padded width; bottom 200,
            // margin 8, intrinsic height 2 gives bounds from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent)
    {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++)
        {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Starts right of the child's right margin and spans the padded height, with the
            // strip's width taken from the drawable's intrinsic height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Adds space below every item in vertical mode or to its right in horizontal mode,
        // including the last item.
        if (mOrientation == VERTICAL_LIST)
        {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else
        {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
