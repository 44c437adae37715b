/*
 * Tests the self-pickup settings screen, which setUp builds after setting the shop preferences, so
 * each test starts from the loaded settings. Changes made on screen are only checked in the store
 * after back() presses the toolbar's back arrow. The preparation time is handed to
 * PreparationMealTimeActivity and comes back through receiveResult with code 201, the same code
 * that activity's own test expects.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.ImageButton;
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
public class ShopYourSelfActivityTest {

    @Rule
    public final Net net = new Net();

    private ShopYourSelfActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        activity = Robolectric.buildActivity(ShopYourSelfActivity.class).setup().get();
        Net.settle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    /** The toolbar's back arrow, which saves the settings. */
    private void back() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.m_toolbar_shop_yourself);
        // The back arrow has no id to look up, so every ImageButton child of the toolbar is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Net.settle();
    }

    // #56 pickup is shown as set; turned off with a new preparation time (#57's answer), it is saved on leaving
    @Test
    public void turnsPickupOffWithNewTime() {
        CheckBox use = (CheckBox) activity.findViewById(R.id.cb_user_shop_yourself);
        assertTrue(use.isChecked());
        assertEquals("15分钟", ((TextView) activity.findViewById(R.id.tv_shop_yourself_time)).getText().toString());
        click(R.id.ll_preparation_meal_time);
        // The picker is never run; its started intent is taken and answered directly.
        Intent time = shadowOf(activity).getNextStartedActivity();
        assertEquals("15分钟", time.getStringExtra("shopYourSelfTime1"));
        shadowOf(activity).receiveResult(time, 201, new Intent().putExtra("shopYourSelfTime2", "25分钟"));
        assertEquals("25分钟", ((TextView) activity.findViewById(R.id.tv_shop_yourself_time)).getText().toString());
        click(R.id.cb_user_shop_yourself);
        assertFalse(use.isChecked());
        back();
        // The settings are saved to two tables: the pickup switch as selftaking 0 in
        // takeout_shopbase, and 25分钟 as the number 25 in manage_selftaking.
        assertEquals(0L, Net.store().find("takeout_shopbase", "ShopID", 1L).get("selftaking"));
        assertEquals(25L, Net.store().find("manage_selftaking", "ShopID", 1L).get("preparemealstime"));
        assertTrue(activity.isFinishing());
    }

    // #58 查看协议 opens the agreement page
    @Test
    public void opensAgreement() {
        // The click only records the started intent, which is then compared by class name.
        click(R.id.tv_check_protocol);
        assertEquals(ShopYourSelfProtocolActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
