/*
 * Checks the item detail screen as the list reaches it. open builds SpecialListActivity, lays out
 * its grid, taps the item at adapter position 2, and builds the detail from the intent the list
 * started. Tests check the title, price and position text, and return an edited item with result
 * 520 through the more menu's edit entry. They also delete an item through the more menu and a
 * confirm dialog, after which the next item is shown and the total drops.
 */
package com.lanvivan.speciality.activity;

import static com.lanvivan.adv_shop.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;
import com.lanvivan.speciality.SpecialListActivity;
import com.lanvivan.speciality.bean.SpecialListMoudle;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpacialDetailActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    /** The detail as the grid opens it for its second item (酸辣粉). */
    private static SpacialDetailActivity open() {
        SpecialListActivity list = Robolectric.buildActivity(SpecialListActivity.class).setup().get();
        Net.settle();
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.label_selection_rv);
        // The grid is measured and laid out by hand so that findViewHolderForAdapterPosition has a
        // bound holder to return; before a layout, RecyclerView can return null there.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Adapter position 2 lands on the item later shown as 2 of 3, so adapter positions and
        // item numbers differ by one here.
        click(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name));
        SpacialDetailActivity activity = Robolectric.buildActivity(SpacialDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Net.settle();
        return activity;
    }

    private static String text(SpacialDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // #165 one item: name, price, place in the list
    @Test
    public void showsItem() {
        SpacialDetailActivity activity = open();
        assertEquals("酸辣粉", text(activity, R.id.spacial_detail_title_tv));
        // The price is shown with a unit suffix added to the stored 15.
        assertEquals("15元/份", text(activity, R.id.spacial_detail_price_tv));
        assertEquals("2/3", text(activity, R.id.preview_title_tv));
    }

    // #166 编辑 opens the edit screen for this item; its result is shown
    @Test
    public void editsThroughMoreMenu() {
        SpacialDetailActivity activity = open();
        click(activity.findViewById(R.id.spacial_detail_more_iv));
        click(Screen.popup().getContentView().findViewById(R.id.popupwind_edit_tv));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        SpecialListMoudle.DataBean item = (SpecialListMoudle.DataBean) edit.getSerializableExtra("data");
        assertEquals("2", item.getID());
        item.setName("麻辣粉");
        Intent result = new Intent().putExtra("data", item);
        // The result carries the changed bean under data with code 520; the title is checked
        // straight after, with no settle, so the screen updates from the bean itself.
        shadowOf(activity).receiveResult(edit, 520, result);
        assertEquals("麻辣粉", text(activity, R.id.spacial_detail_title_tv));
    }

    // #167 删除 removes the item and shows the next one
    @Test
    public void deletesThroughMoreMenu() {
        SpacialDetailActivity activity = open();
        click(activity.findViewById(R.id.spacial_detail_more_iv));
        click(Screen.popup().getContentView().findViewById(R.id.popupwind_delete_tv));
        // The confirm dialog's button is found by its text, and once it is clicked the store no
        // longer has ID 2.
        click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Net.store().find("tstj_item", "ID", 2L));
        // After deleting item 2 of 3, the screen moves to the item that followed it, which is now
        // 2 of 2.
        assertEquals("手工水饺", text(activity, R.id.spacial_detail_title_tv));
        assertEquals("2/2", text(activity, R.id.preview_title_tv));
    }
}
