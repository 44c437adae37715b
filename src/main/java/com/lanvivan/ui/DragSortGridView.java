package com.lanvivan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Photo grid whose items can be dragged into another order. The adapter must be a DragAdapter:
 * each time the finger moves an item onto another place, onDataModelMove moves it in the data and
 * the grid is redrawn. The last footNoPositionChangeItemCount items (the "add photo" cell) stay in
 * place: nothing is dragged from or onto them.
 */
public class DragSortGridView extends MyGridView {

    /** Drag mode: the item follows the finger as soon as it is touched. */
    public static final int DRAG_WHEN_TOUCH = 0;
    /** Drag mode: the item must be held for the long-press time first; a short tap stays a click. */
    public static final int DRAG_BY_LONG_CLICK = 1;

    private int dragModel = DRAG_WHEN_TOUCH;
    /**
     * Milliseconds the finger must stay down before a drag starts in DRAG_BY_LONG_CLICK mode.
     */
    private int dragLongPressTime = 500;
    /**
     * Number of trailing items fixed in place; 0 lets every item move.
     */
    private int footNoPositionChangeItemCount;
    private OnDragSelectListener onDragSelectListener;
    /**
     * INVALID_POSITION while nothing is dragged. Otherwise it is the dragged item's current
     * position, updated after each move.
     */
    private int dragPosition = INVALID_POSITION;
    private int downPosition = INVALID_POSITION;
    private float downX;
    private float downY;
    private int touchSlop;

    /**
     * Posted with a delay on a long press. It uses downPosition from the latest ACTION_DOWN.
     */
    private Runnable startDragRunnable = new Runnable() {
        @Override
        public void run() {
            startDrag(downPosition);
        }
    };

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragModel(int dragModel) {
        this.dragModel = dragModel;
    }

    public void setDragLongPressTime(int dragLongPressTime) {
        this.dragLongPressTime = dragLongPressTime;
    }

    public void setFootNoPositionChangeItemCount(int count) {
        this.footNoPositionChangeItemCount = count;
    }

    public void setOnDragSelectListener(OnDragSelectListener onDragSelectListener) {
        this.onDragSelectListener = onDragSelectListener;
    }

    private boolean canMove(int position) {
        // For example, with 5 items and 1 fixed at the end, only positions 0..3 can move or be
        // moved onto.
        return position != INVALID_POSITION && position < getCount() - footNoPositionChangeItemCount;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch before the children and onTouchEvent. It decides when a drag starts and
        // cancels a pending long press, and always passes the event on.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = pointToPosition((int) downX, (int) downY);
                if (canMove(downPosition)) {
                    if (dragModel == DRAG_BY_LONG_CLICK) {
                        // The drag starts only if the finger stays within touchSlop until the
                        // delay ends.
                        postDelayed(startDragRunnable, dragLongPressTime);
                    } else {
                        startDrag(downPosition);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving away before the long press is over is a scroll, not a drag.
                if (dragPosition == INVALID_POSITION
                        && (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop)) {
                    removeCallbacks(startDragRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting before the delay ends cancels the pending drag, leaving a plain click.
                removeCallbacks(startDragRunnable);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * While an item is dragged the grid takes the touches from its items, so no item click fires.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (canMove(target) && target != dragPosition) {
                    // The adapter must implement DragAdapter; any other adapter makes this cast
                    // throw ClassCastException.
                    DragAdapter adapter = (DragAdapter) getAdapter();
                    // Each time the finger enters another movable cell, the item moves from its
                    // current position to that cell. For example, dragging across goes 1 to 2,
                    // then 2 to 3.
                    adapter.onDataModelMove(dragPosition, target);
                    adapter.notifyDataSetChanged();
                    // Follows the item, so the next move starts from where it is now.
                    dragPosition = target;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before dragPosition is reset. After the moves, this is the view at the
                // item's new position.
                View item = getChildAt(dragPosition - getFirstVisiblePosition());
                dragPosition = INVALID_POSITION;
                if (onDragSelectListener != null) {
                    onDragSelectListener.onPutDown(item);
                }
                break;
        }
        // While dragging, every event is consumed, so the grid neither scrolls nor clicks.
        return true;
    }

    private void startDrag(int position) {
        // From here on, onInterceptTouchEvent returns true and onTouchEvent handles the drag.
        dragPosition = position;
        // A scrolling parent must not take the drag for a scroll.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (onDragSelectListener != null) {
            // The position becomes a child index by subtracting the first visible position, since
            // the grid only holds views for visible rows.
            onDragSelectListener.onDragSelect(getChildAt(position - getFirstVisiblePosition()));
        }
    }

    public interface OnDragSelectListener {
        /** An item was picked up. */
        void onDragSelect(View dragSelectItem);

        /** The dragged item was let go. */
        void onPutDown(View dragDdWithActionDownItem);
    }
}
