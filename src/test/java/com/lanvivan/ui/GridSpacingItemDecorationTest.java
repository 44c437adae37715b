/*
 * Lays out four 100-px cells in a two-column RecyclerView with GridSpacingItemDecoration(2, 36,
 * false) and checks their bounds. In a list 436 px wide, the 36-px gap goes only between columns
 * and between rows. That leaves 200 px per cell and no margin at the outer edges.
 */
package com.lanvivan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two-column poster grids (ChengpinFragment, GaojianFragment): equal gaps, none at the edges. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    @Test
    public void gapsGoBetweenItemsOnlyAndColumnsStayEqual() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        grid.setLayoutManager(manager);
        // The false third argument is the case under test; the bounds below show no spacing at the
        // outer edges.
        grid.addItemDecoration(new GridSpacingItemDecoration(2, 36, false));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // 436 = 2 × 200 + 36: two equal columns with one gap between them and none outside.
        activity.setContentView(grid, new ViewGroup.LayoutParams(436, 1000));
        shadowOf(Looper.getMainLooper()).idle();

        View first = manager.findViewByPosition(0);
        View second = manager.findViewByPosition(1);
        View third = manager.findViewByPosition(2);
        assertEquals(0, first.getLeft());
        assertEquals(0, first.getTop());
        assertEquals(200, first.getWidth());
        // The second column starts at 200 + 36 = 236 and ends at 436, the list's right edge, so it
        // has no right inset.
        assertEquals(236, second.getLeft());
        assertEquals(200, second.getWidth());
        assertEquals(436, second.getRight());
        // The third item opens row two at 100 + 36 = 136, one row height plus the gap.
        assertEquals(136, third.getTop());
    }
}
