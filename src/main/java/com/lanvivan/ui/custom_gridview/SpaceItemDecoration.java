package com.lanvivan.ui.custom_gridview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every item of a RecyclerView the same space (pixels) on its left, its right and below it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int left;
    private int right;
    private int bottom;

    public SpaceItemDecoration(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No top space: a row's bottom gap separates it from the next one. Edge items get the same
        // left and right space.
        outRect.set(left, 0, right, bottom);
    }
}
