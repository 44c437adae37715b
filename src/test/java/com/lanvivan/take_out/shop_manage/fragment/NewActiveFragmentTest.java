/*
 * Tests the new-activity tiles of ActiveConfigActivity under Robolectric. Each test clicks a tile
 * and checks either which create screen was started or which toast appeared. Setup writes the
 * unique and shop_id params, builds the activity and calls Net.settle() once before any tile is
 * clicked. tile() then follows every click with another settle and reads the next started intent.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.shop_manage.activity.ActiveConfigActivity;
import com.lanvivan.take_out.shop_manage.activity.BuyGiftActivity;
import com.lanvivan.take_out.shop_manage.activity.DeliveryCostReliefActivity;
import com.lanvivan.take_out.shop_manage.activity.DiscountGoodsCreateActivity;
import com.lanvivan.take_out.shop_manage.activity.FullGiftActivity;
import com.lanvivan.take_out.shop_manage.activity.OrderCouponsActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewActiveFragmentTest {

    /**
     * JUnit requires a rule field to be public; the rule's static settle() is called after each
     * action, before its outcome is read.
     */
    @Rule
    public final Net net = new Net();

    private ActiveConfigActivity activity;

    @Before
    public void setUp() {
        // The unique and shop_id params are written before the activity is built, so they are
        // present from its first setup call on.
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        activity = Robolectric.buildActivity(ActiveConfigActivity.class).setup().get();
        Net.settle();
    }

    /**
     * Returns the intent the click started, or null when nothing was started, which
     * refusesTypesAtLimit relies on. getNextStartedActivity also takes the intent off
     * Robolectric's queue, so each click sees only its own.
     */
    private Intent tile(int id) {
        activity.findViewById(id).performClick();
        Net.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    // #59 a tile whose type has no waiting or running activity opens its create screen
    @Test
    public void opensCreateScreens() {
        // tiles and screens are parallel arrays: tiles[i] must open screens[i], so a new tile
        // needs its screen at the same index.
        int[] tiles = {R.id.tv_order_coupons, R.id.tv_full_active, R.id.tv_delivery_cost, R.id.tv_discount_commodity,
                R.id.tv_buy_give_active};
        Class<?>[] screens = {OrderCouponsActivity.class, FullGiftActivity.class, DeliveryCostReliefActivity.class,
                DiscountGoodsCreateActivity.class, BuyGiftActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            Intent started = tile(tiles[i]);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The create path passes activityId "0", while editing an existing activity passes its
            // id, as WaitEffectFragmentTest checks with "1".
            assertEquals("0", started.getStringExtra("activityId"));
        }
    }

    // #59 a type with one waiting or running is at its limit
    @Test
    public void refusesTypesAtLimit() {
        // A null intent means the click started nothing, and the toast then names the type's
        // limit. Each toast is checked right after its own click, because getTextOfLatestToast
        // gives only the newest one.
        assertEquals(null, tile(R.id.tv_full_reduction));
        assertEquals("满减活动数量已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tile(R.id.tv_shop_discount_coupon));
        assertEquals("店内领券活动数量已达上限", ShadowToast.getTextOfLatestToast());
    }
}
