/*
 * Lays out a DragSortGridView of four 100-px-high cells in a 400×400 view with four columns, then
 * drives it with synthetic touches along y = 50. onDataModelMove applies each move the grid
 * reports to photos, so the list order records what the grid decided. A long press on cell 0
 * dragged to the last cell's x must end with a placed just before add, because one foot item is
 * held fixed. A tap released before the long-press time must move nothing.
 */
package com.lanvivan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The voucher photo grid (CreateNewPersonVoucherActivity): a held photo is dragged to a new place. */
@RunWith(RobolectricTestRunner.class)
public class DragSortGridViewTest {

    /**
     * A new list for each test instance, with "add" last as the fixed foot cell.
     */
    private final List<String> photos = new ArrayList<>(Arrays.asList("a", "b", "c", "add"));

    @Test
    public void heldPhotoMovesButNotOntoTheAddCell() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragSortGridView grid = new DragSortGridView(activity, null);
        // Set up as CreateNewPersonVoucherActivity does, with the "add" cell last.
        grid.setDragModel(1);
        grid.setAdapter(new DragAdapter() {
            @Override
            public void onDataModelMove(int oldPosition, int newPosistion) {
                // Removes the item at oldPosition and reinserts it at newPosistion; for example, a
                // move from 0 to 2 on a, b, c, add gives b, c, a, add.
                photos.add(newPosistion, photos.remove(oldPosition));
            }

            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = new TextView(parent.getContext());
                cell.setText(photos.get(position));
                cell.setHeight(100);
                return cell;
            }
        });
        grid.setNumColumns(4);
        // One foot item keeps its place, so the add cell is not a drop target and the drag to x =
        // 350 ends at index 2.
        grid.setFootNoPositionChangeItemCount(1);
        grid.setDragLongPressTime(500);
        // With four columns across 400 px, x = 50, 150, 250 and 350 fall in cells 0 to 3.
        activity.setContentView(grid, new ViewGroup.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();

        touch(grid, MotionEvent.ACTION_DOWN, 50);
        // The 600 ms wait with the finger still down passes the 500 ms long-press time, which
        // starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(grid, MotionEvent.ACTION_MOVE, 150);
        touch(grid, MotionEvent.ACTION_MOVE, 250);
        touch(grid, MotionEvent.ACTION_MOVE, 350);
        touch(grid, MotionEvent.ACTION_UP, 350);
        assertEquals(Arrays.asList("b", "c", "a", "add"), photos);

        // A short tap moves nothing.
        touch(grid, MotionEvent.ACTION_DOWN, 50);
        // The finger lifts before the 600 ms wait, so the long press never completes and the later
        // MOVE must not reorder anything.
        touch(grid, MotionEvent.ACTION_UP, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(grid, MotionEvent.ACTION_MOVE, 150);
        assertEquals(Arrays.asList("b", "c", "a", "add"), photos);
    }

    /**
     * Each event uses the current uptime as both down and event time, with a fixed y of 50. The
     * looper is idled after dispatch so posted work runs before the next event.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
