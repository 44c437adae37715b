package com.lanvivan.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal spacing (pixels) between the columns and rows of a grid RecyclerView; with includeEdge the
 * outer edges get the same space, without it only the gaps between items do.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Column from the adapter position; this treats every item as one column wide.
        int column = position % spanCount;
        // Each column gives up the same total width, so the columns stay equally wide.
        if (includeEdge) {
            // Example with 3 columns, spacing 30 and includeEdge: column 0 gets left 30 and right
            // 10, column 1 left 20 and right 20, column 2 left 10 and right 30. Each gap is 30 and
            // each column gives up 40.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top space; later rows get theirs as the bottom of the row
            // above.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same example without edges: column 0 gets left 0 and right 20, column 1 left 10 and
            // right 10, column 2 left 20 and right 0. Gaps are 30 and the outer edges 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row but the first gets top space, so the first row touches the top edge.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
