/*
 * Drives the category edit screen through its three paths: a new category (no extras), a rename
 * (id and name extras) and a delete, then checks the manage_category rows in the Net rule's store
 * and whether the screen closes. Each test first puts a user and shop id into the shared
 * preferences. It then acts through the helpers, which call Net.settle() after each click so the
 * asserts see the result. Refusals are read from the latest toast, and the screen must stay open
 * after them.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommoditySortCreateActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    /**
     * With a null id no extras are put, which opens the screen empty for a new category; the name
     * is only sent together with an id.
     */
    private CommoditySortCreateActivity open(String id, String name) {
        Intent intent = new Intent(App.appliction, CommoditySortCreateActivity.class);
        if (id != null) {
            intent.putExtra("id", id).putExtra("name", name);
        }
        return Robolectric.buildActivity(CommoditySortCreateActivity.class, intent).setup().get();
    }

    /**
     * The text is set before the click because the save reads the field at click time; the settle
     * then lets the save finish before the caller asserts.
     */
    private void save(CommoditySortCreateActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.et_sort_name)).setText(name);
        activity.findViewById(R.id.tv_save).performClick();
        Net.settle();
    }

    /**
     * Deleting needs two settles: one after the delete tap, so the confirmation dialog is the
     * latest one, and one after its positive button, so the delete has gone through.
     */
    private void delete(CommoditySortCreateActivity activity) {
        activity.findViewById(R.id.tv_delete).performClick();
        Net.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.not_title_positive).performClick();
        Net.settle();
    }

    // #52 a new category, and a category renamed
    @Test
    public void createsAndRenamesCategory() {
        CommoditySortCreateActivity create = open(null, null);
        save(create, "凉菜");
        // The new category is found by its name and must be stored with sort 5.
        assertEquals(5L, Net.store().find("manage_category", "categoryname", "凉菜").get("sort"));
        assertTrue(create.isFinishing());
        // Category 3 opened with the name 饮品 must show that name in the field before anything is
        // typed.
        CommoditySortCreateActivity rename = open("3", "饮品");
        assertEquals("饮品", ((EditText) rename.findViewById(R.id.et_sort_name)).getText().toString());
        save(rename, "饮料");
        assertEquals("饮料", Net.store().find("manage_category", "id", 3L).get("categoryname"));
    }

    // #52 an empty category is deleted after the confirmation
    @Test
    public void deletesEmptyCategory() {
        CommoditySortCreateActivity activity = open("4", "小吃");
        delete(activity);
        assertNull(Net.store().find("manage_category", "id", 4L));
        assertTrue(activity.isFinishing());
    }

    // a category that still has products, a name the shop has, an empty name: refused
    @Test
    public void refusesBreakingChanges() {
        CommoditySortCreateActivity activity = open("3", "饮品");
        // Category 3 still has products, so the delete is refused and the same screen is reused
        // for the two saves below.
        delete(activity);
        assertEquals("该分类下还有商品，不能删除", ShadowToast.getTextOfLatestToast());
        save(activity, "主食");
        assertEquals("分类名称已存在", ShadowToast.getTextOfLatestToast());
        // A single space counts as no name, so the name is checked after trimming.
        save(activity, " ");
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
