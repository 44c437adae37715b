/*
 * Loads the category list screen in setUp, settles it, and checks its rows, the sort mode toggle
 * and the screens its buttons start. A reorder is a tap on a row while sort mode is on, and the
 * new order reaches the store only when sort mode is left with 完成. Started screens are read back
 * from Robolectric's record of started intents, one per read.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommoditySortMannagerActivityTest {

    @Rule
    public final Net net = new Net();

    private CommoditySortMannagerActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        activity = Robolectric.buildActivity(CommoditySortMannagerActivity.class).setup().get();
        Net.settle();
        list = (ListView) activity.findViewById(R.id.lv_sort);
    }

    /**
     * getChildAt counts the views on screen, so a position here matches an adapter position only
     * while the list is not scrolled.
     */
    private String text(int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    // #52 the categories with their products on sale; 分类排序, a tap moves one up, 完成 saves the order
    @Test
    public void listsAndReordersCategories() {
        // Four categories are listed; row 1 is 主食 with 3 products on sale.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("主食", text(1, R.id.tv_name));
        assertEquals("3个商品在售", text(1, R.id.tv_zaishou));
        click(R.id.ll_sort);
        assertEquals("完成", ((TextView) activity.findViewById(R.id.tv_sort)).getText().toString());
        // In sort mode the tap on 饮品 at position 2 moves it above 主食 at position 1; after 完成 their
        // stored sort values are 2 and 3.
        list.performItemClick(list.getChildAt(2), 2, 2);
        click(R.id.ll_sort);
        assertEquals("分类排序", ((TextView) activity.findViewById(R.id.tv_sort)).getText().toString());
        assertEquals(2L, Net.store().find("manage_category", "categoryname", "饮品").get("sort"));
        assertEquals(3L, Net.store().find("manage_category", "categoryname", "主食").get("sort"));
    }

    // #52 新建分类 and a row's 编辑 open the category screen, the latter with the category
    @Test
    public void opensCategoryScreen() {
        click(R.id.ll_create);
        // getNextStartedActivity hands out each started intent once, so the three checks below
        // read them in the order of the clicks.
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommoditySortCreateActivity.class.getName(), create.getComponent().getClassName());
        // The row's edit button must pass its category id and name as string extras, here "3" and
        // 饮品.
        list.getChildAt(2).findViewById(R.id.bt_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("3", edit.getStringExtra("id"));
        assertEquals("饮品", edit.getStringExtra("name"));
        list.getChildAt(2).findViewById(R.id.bt_add_new).performClick();
        assertEquals(CommodityCreateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
