/*
 * Tests the category picker for a product. The picker receives the product's category in sort_name
 * and all categories in sort_list, and ticks the matching row. On save it returns the ticked names
 * joined by commas, with RESULT_OK. Saving with nothing ticked is refused with a toast asking for
 * at least one category.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import com.lanvivan.R;
import com.lanvivan.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SortNameActivityTest {

    private SortNameActivity open() {
        Intent intent = new Intent(App.appliction, SortNameActivity.class)
                .putExtra("sort_name", "主食")
                .putExtra("sort_list", new ArrayList<>(Arrays.asList("热销", "主食", "饮品")));
        return Robolectric.buildActivity(SortNameActivity.class, intent).setup().get();
    }

    private CheckBox box(SortNameActivity activity, int position) {
        // Rows follow the order of sort_list, so position 0 is 热销 and position 1 is 主食.
        return (CheckBox) ((ListView) activity.findViewById(R.id.lv_sort)).getChildAt(position).findViewById(R.id.cb_sort);
    }

    // #48 the product's categories are ticked; ticking another and saving hands back the names
    @Test
    public void returnsTickedCategories() {
        SortNameActivity activity = open();
        assertTrue(box(activity, 1).isChecked());
        box(activity, 0).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The names come back in list order, 热销 then 主食, even though 主食 was ticked first.
        assertEquals("热销,主食", shadowOf(activity).getResultIntent().getStringExtra("sort"));
        assertTrue(activity.isFinishing());
    }

    // at least one category must stay ticked
    @Test
    public void needsOneCategory() {
        SortNameActivity activity = open();
        // Unticking 主食, the only ticked row, leaves nothing ticked.
        box(activity, 1).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最少选择一个商品分类", ShadowToast.getTextOfLatestToast());
    }
}
