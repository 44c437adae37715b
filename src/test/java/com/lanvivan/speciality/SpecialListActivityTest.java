/*
 * Tests the specialty-item grid against the seeded items. open() starts the list and settles its
 * load, and grid() lays the RecyclerView out so its view holders exist. Adapter position 0 holds
 * the upload tile and the items follow it, so the counts and positions below include it. The tests
 * click through Screen helpers and check started intents, dialogs, toasts and the store rows the
 * backend keeps.
 */
package com.lanvivan.speciality;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.speciality.activity.CreateNewSpacialActivity;
import com.lanvivan.speciality.activity.SpacialDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class SpecialListActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    private static SpecialListActivity open() {
        SpecialListActivity activity = Robolectric.buildActivity(SpecialListActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    private static RecyclerView grid(SpecialListActivity activity) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.label_selection_rv);
        // Without a measure and a layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null; 1080 by 1920 gives room for the rows
        // the tests read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    // #163, #165 the grid: the upload tile, then the items, pinned first; an item opens its detail
    @Test
    public void showsGridAndOpensItem() {
        SpecialListActivity activity = open();
        assertEquals("共创建3个", ((TextView) activity.findViewById(R.id.all_create_num)).getText().toString());
        RecyclerView grid = grid(activity);
        // 4 is the upload tile plus the 3 created items; position 1 holds the pinned item.
        assertEquals(4, grid.getAdapter().getItemCount());
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("招牌牛肉面", ((TextView) first.findViewById(R.id.special_list_item_name)).getText().toString());
        click(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpacialDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets adapter position 2, which counts the upload tile.
        assertEquals(2, detail.getIntExtra("position", -1));

        // The upload tile at position 0 opens a picker dialog; its photo option starts the create
        // screen with photoType takePhoto.
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name));
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateNewSpacialActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("takePhoto", create.getStringExtra("photoType"));
    }

    // #163 the next page follows the first one's 27 items: none is skipped
    @Test
    public void loadsTheNextPageWithoutSkipping() {
        // 27 copies of item 1 plus the 3 seeded items make 30; each copy is a new map, so the
        // stored row itself is not inserted again.
        for (int i = 0; i < 27; i++) {
            Net.store().insert("tstj_item", "ID", new LinkedHashMap<>(Net.store().find("tstj_item", "ID", 1L)));
        }
        SpecialListActivity activity = open();
        // The first page brings 27 items, so 28 rows with the tile; the next page brings the
        // remaining 3, giving 31.
        assertEquals(28, grid(activity).getAdapter().getItemCount());
        activity.loadMore(activity.getNowPageIndex() + 1);
        Net.settle();
        assertEquals(31, grid(activity).getAdapter().getItemCount());
    }

    // #163, #167 edit mode: an item is deleted; leaving edit mode saves the order of the rest
    @Test
    public void deletesInEditModeAndSavesOrder() {
        SpecialListActivity activity = open();
        // Changed in the store after the screen loaded, so the order checked at the end shows up
        // only if leaving edit mode writes it.
        Net.store().find("tstj_item", "ID", 3L).put("DisplayOrder", 9L);
        TextView edit = (TextView) activity.findViewById(R.id.special_list_change_tv);
        click(edit);
        assertEquals("完成", edit.getText().toString());
        RecyclerView grid = grid(activity);
        // Position 2 holds item 2, as the deletion of ID 2 below shows; in edit mode its remove
        // icon is visible.
        View remove = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_remove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        click(remove);
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Net.store().find("tstj_item", "ID", 2L));
        assertEquals("共创建2个", ((TextView) activity.findViewById(R.id.all_create_num)).getText().toString());

        // Leaving edit mode saves the order of the remaining items, and item 3 gets DisplayOrder 2
        // in place of the 9 set above.
        click(edit);
        assertEquals("编辑", edit.getText().toString());
        assertEquals(2L, Net.store().find("tstj_item", "ID", 3L).get("DisplayOrder"));
    }
}
