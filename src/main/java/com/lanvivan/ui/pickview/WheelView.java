/*
 * Draws its string items as a vertical wheel and turns drag gestures into a new current index.
 * While a finger moves, offsetY accumulates the drag and onDraw shifts every item by it; on
 * release the offset is rounded to whole items, reset to 0, and selectItem moves currentItem and
 * calls the listener. setItems and setCurrentItem only change the state and redraw, without
 * calling the listener.
 */
package com.lanvivan.ui.pickview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.lanvivan.ui.pickview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of the pickers: shows five items with the selected one in the middle between two
 * divider lines. Dragging turns the wheel; on release it stops on the nearest item and reports it.
 * A cyclic wheel runs on past its last item to the first.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private List<String> items = new ArrayList<>();
    private String label = "";
    private int currentItem;
    private boolean cyclic;
    /**
     * Distance in pixels dragged since the last release; positive when the finger moved down.
     */
    private float offsetY;
    private float lastY;
    private Paint outPaint;
    private Paint centerPaint;
    private Paint dividerPaint;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outPaint.setColor(Color.parseColor("#a8a8a8"));
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(Color.parseColor("#2a2a2a"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#d5d5d5"));
        dividerPaint.setStrokeWidth(density);
        setTextSize(18);
    }

    public void setItems(List<String> items) {
        this.items = items;
        // A shorter list pulls the current index back to its last item, or to 0 when empty.
        if (currentItem >= items.size()) {
            currentItem = Math.max(0, items.size() - 1);
        }
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        // Items off the centre are drawn at 85% of the centre size; requestLayout follows because
        // the view's height comes from the text size.
        outPaint.setTextSize(px * 0.85f);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int getItemHeight() {
        // Item height is twice the centre text size: 18 sp at scaled density 2 gives 36 px text,
        // 72 px items and a 360 px tall view.
        return (int) (centerPaint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getItemHeight() * VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float centerTop = (getHeight() - itemHeight) / 2f;
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, dividerPaint);
        int size = items.size();
        if (size == 0) {
            return;
        }
        // Whole items dragged past; the loop range moves by this many so items entering at the
        // edge are drawn, e.g. offsetY 150 with 72 px items gives shift 2, i from -5 to 1.
        int shift = (int) (offsetY / itemHeight);
        for (int i = -VISIBLE_ITEMS / 2 - 1 - shift; i <= VISIBLE_ITEMS / 2 + 1 - shift; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // Wraps into 0 to size-1 even for negative indexes: -1 with 12 items becomes 11.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float top = centerTop + i * itemHeight + offsetY;
            // Only the item whose top lies within half an item of the band gets the dark paint and
            // the label.
            boolean center = Math.abs(top - centerTop) < itemHeight / 2f;
            Paint paint = center ? centerPaint : outPaint;
            // Centres the text vertically in its item band, since ascent is negative and descent
            // positive.
            float baseline = top + itemHeight / 2f - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(center ? items.get(index) + label : items.get(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a parent such as a scrolling container from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up moves to later items: offsetY -100 with 72 px items rounds to 1
                // step, the next item.
                int steps = Math.round(-offsetY / getItemHeight());
                offsetY = 0;
                selectItem(currentItem + steps);
                break;
        }
        // Consuming every event keeps the move and up events coming to this view.
        return true;
    }

    /**
     * Stops the wheel on the given item (wrapped on a cyclic wheel, else kept in range) and tells
     * the listener.
     */
    private void selectItem(int index) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        if (cyclic) {
            index = ((index % size) + size) % size;
        } else {
            index = Math.max(0, Math.min(size - 1, index));
        }
        currentItem = index;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }
}
