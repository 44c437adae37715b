/*
 * Robolectric tests for choosing a shop's takeout categories in two grids: one main category and
 * at most two others. Grid taps go through performItemClick with a freshly built item view, and a
 * cell counts as selected when its label text is white. Saving writes one
 * minetakeout_shop_category row per chosen category and a categoryids list on takeout_shopbase.
 * Each test starts the activity itself, after setUp sets shop_id, so a test can change the store
 * first.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.GridView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TakeoutCategoryActivityTest {

    @Rule
    public final Net net = new Net();

    private TakeoutCategoryActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
    }

    private void start() {
        activity = Robolectric.buildActivity(TakeoutCategoryActivity.class).setup().get();
        Net.settle();
    }

    private GridView grid(int id) {
        return (GridView) activity.findViewById(id);
    }

    private void tap(int id, int position) {
        GridView grid = grid(id);
        // The adapter builds a new view for the position, and the position is also passed as the
        // item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private boolean selected(int id, int position) {
        GridView grid = grid(id);
        TextView item = (TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_main_category);
        // Selection is read from the label's color, with white meaning chosen, on a view built
        // fresh from the adapter's current state.
        return item.getCurrentTextColor() == Color.WHITE;
    }

    private void keep() {
        activity.findViewById(R.id.bt_keep).performClick();
        Net.settle();
    }

    // #86 one main category and at most two others
    @Test
    public void savesMainAndOtherCategories() {
        start();
        // Six main categories; the one already chosen for shop 1 is at position 0.
        assertEquals(6, grid(R.id.gv_main_category).getAdapter().getCount());
        assertTrue(selected(R.id.gv_main_category, 0));
        // Trace: the main category moves to position 1, others 2 and 3 are taken, and a third
        // other at 4 is refused with a toast and stays unselected.
        tap(R.id.gv_main_category, 1);
        tap(R.id.gv_other_category, 2);
        tap(R.id.gv_other_category, 3);
        tap(R.id.gv_other_category, 4);
        assertEquals("最多可选择两个", ShadowToast.getTextOfLatestToast());
        assertFalse(selected(R.id.gv_other_category, 4));
        keep();
        // Three rows: the main one first, with categoryid "2" and maincampstatus 1, then the two
        // others; categoryids starts with the same id.
        List<Map<String, Object>> saved = Net.store().filter("minetakeout_shop_category", "ShopID", 1);
        assertEquals(3, saved.size());
        assertEquals("2", saved.get(0).get("categoryid"));
        assertEquals(1L, saved.get(0).get("maincampstatus"));
        assertTrue(((String) Net.store().find("takeout_shopbase", "ShopID", 1).get("categoryids")).startsWith("2,"));
        assertTrue(activity.isFinishing());
    }

    // a shop without categories must pick the main one first
    @Test
    public void mainCategoryComesFirst() {
        // With the shop's rows removed nothing is chosen yet, so picking another category is
        // refused, and so is saving, each with its own toast.
        Net.store().delete("minetakeout_shop_category", "ShopID", 1);
        start();
        tap(R.id.gv_other_category, 2);
        assertEquals("请先选择主营品类", ShadowToast.getTextOfLatestToast());
        keep();
        assertEquals("请选择主要品类", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
