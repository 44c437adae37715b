/*
 * Opens the order-details screen with an order id extra, settles, and compares the income fields
 * it shows against fixed strings. It then reopens the screen with id 9999 and expects the server's
 * message as a toast. Both screens are built from the same Intent, and every read comes after
 * Net.settle().
 */
package com.lanvivan.take_out.pending.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    // #21: an order's income: amount, fees, activities; an unknown order shows the server's message
    @Test
    public void showsTheIncomeBreakdown() {
        // The extra key is "orderID" with a capital ID, while the food-loss form below uses
        // "orderId", so each screen's key has to be matched exactly.
        Intent intent = new Intent(App.appliction, OrderDetailsActivity.class).putExtra("orderID", "2011");
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Net.settle();
        assertEquals("订单金额:¥31.15", ((TextView) activity.findViewById(R.id.tv_order_money)).getText().toString());
        assertEquals("¥39.0", ((TextView) activity.findViewById(R.id.tv_commodity_price)).getText().toString());
        assertEquals("平台配送", ((TextView) activity.findViewById(R.id.tv_delivery_mode)).getText().toString());
        // Deductions are shown as signed decimals such as -4.0, so a change in number formatting
        // breaks these equalities.
        assertEquals("-4.0", ((TextView) activity.findViewById(R.id.tv_replace_delivery)).getText().toString());
        assertEquals("-5.0", ((TextView) activity.findViewById(R.id.tv_shop_activity_disburse)).getText().toString());

        // putExtra replaces the earlier value in the same Intent, so the second screen asks only
        // for 9999. The first activity is left alive and is not checked again.
        intent.putExtra("orderID", "9999");
        Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        Net.settle();
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }
}
