package com.lanvivan.take_out.ui;

import android.content.Context;

/**
 * RecyclerView 分割线: the support library's divider (the theme's listDivider) between the rows of
 * a LinearLayoutManager list of the given orientation.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    /**
     * orientation goes to the support library unchanged; pass the list's own LinearLayoutManager
     * orientation.
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
