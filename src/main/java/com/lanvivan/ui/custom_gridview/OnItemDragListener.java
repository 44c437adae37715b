package com.lanvivan.ui.custom_gridview;

import android.support.v7.widget.RecyclerView;

/**
 * Told when an item of the grid in edit mode is dragged, so the owner can start moving it.
 */
public interface OnItemDragListener {

    /**
     * LabelSelectionFragment passes the holder to ItemTouchHelper.startDrag.
     */
    void onStarDrag(RecyclerView.ViewHolder viewHolder);
}
