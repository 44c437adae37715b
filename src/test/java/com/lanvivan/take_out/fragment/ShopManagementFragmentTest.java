/*
 * Hosts ShopManagementFragment in a bare FragmentActivity and checks the income and order count it
 * shows for today from the seeded data. It also checks that each of five tiles starts its own
 * screen. The preferences are written first, the fragment is committed with commitNow, and the
 * test settles so the fragment's loading is done before the view is read.
 */
package com.lanvivan.take_out.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.shop_manage.activity.ActiveConfigActivity;
import com.lanvivan.take_out.shop_manage.activity.DiscountActivity;
import com.lanvivan.take_out.shop_manage.activity.FinancialReconciliationActivity;
import com.lanvivan.take_out.shop_manage.activity.MerchandiseControlActivity;
import com.lanvivan.take_out.shop_manage.activity.ShopYourSelfActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopManagementFragmentTest {

    @Rule
    public final Net net = new Net();

    private FragmentActivity host;
    private View view;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopManagementFragment fragment = new ShopManagementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Net.settle();
        view = fragment.getView();
    }

    // #42 today's expected income and order count: the orders settled today (18.8 + 31.15)
    @Test
    public void showsTodaysIncome() {
        // Two orders settled today: 18.8 + 31.15 = 49.95, and the count is 2.
        assertEquals("49.95", ((TextView) view.findViewById(R.id.income_today)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(R.id.orders_count_today)).getText().toString());
    }

    // the tiles open 商品管理, 财务管理, 营销活动, 折扣管理 and 到店自提
    @Test
    public void tilesOpenTheirScreens() {
        // tiles and screens are parallel arrays of five entries each; index i of one must match
        // index i of the other.
        int[] tiles = {R.id.ll_goods_manager, R.id.ll_finance_manager, R.id.ll_activity_setting, R.id.ll_discount,
                R.id.ll_shop_yourself};
        Class<?>[] screens = {MerchandiseControlActivity.class, FinancialReconciliationActivity.class,
                ActiveConfigActivity.class, DiscountActivity.class, ShopYourSelfActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            view.findViewById(tiles[i]).performClick();
            Net.settle();
            // Settling after each tap and taking the next started intent pairs each tile with the
            // activity it started.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
