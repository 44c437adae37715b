/*
 * Tests the day settlement screen, which is opened with a date extra. It shows whether the day is
 * settled, its income and order count, a breakdown into menu price, activity cost, delivery and
 * fee, and the day's orders. Tapping an order starts OrderDetailsActivity with that order's
 * orderID, and the second test builds that activity from the started intent to check the income it
 * shows. Dates come from DateUtils.getOldDate, so the days asked for are relative to the current
 * date.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TodayOrderDetailsActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    private TodayOrderDetailsActivity open(String date) {
        Intent intent = new Intent(App.appliction, TodayOrderDetailsActivity.class).putExtra("date", date);
        TodayOrderDetailsActivity activity = Robolectric.buildActivity(TodayOrderDetailsActivity.class, intent).setup().get();
        Net.settle();
        return activity;
    }

    private static String text(TodayOrderDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // #54 the day's totals and its orders; an order opens its details
    @Test
    public void showsDaySettlementAndOrders() {
        String today = DateUtils.getOldDate(0);
        TodayOrderDetailsActivity activity = open(today);
        assertEquals(today, text(activity, R.id.tv_data));
        assertEquals("未结算", text(activity, R.id.tv_already_over));
        // The shown figures agree: ¥60.0 less the ¥5.0 activity cost, plus the ¥-2.0 delivery,
        // less the ¥3.05 fee gives ¥49.95.
        assertEquals("¥49.95（共2笔）", text(activity, R.id.tv_money_and_sum));
        assertEquals("¥60.0", text(activity, R.id.tv_menu_original_price));
        assertEquals("¥5.0", text(activity, R.id.tv_activity_disburse));
        assertEquals("¥-2.0", text(activity, R.id.tv_delivery_price));
        assertEquals("¥3.05", text(activity, R.id.tv_procedure_price));
        ListView orders = (ListView) activity.findViewById(R.id.lv_day_and_order);
        assertEquals(2, orders.getAdapter().getCount());
        // The first row is labelled with the date and #3, yet the orderID it passes on is 2007, so
        // the label number is not the order id.
        assertEquals(today + "#3", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_data_and_number)).getText().toString());
        assertEquals("¥18.8", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        orders.getChildAt(0).findViewById(R.id.ll_number_order).performClick();
        Net.settle();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2007", details.getStringExtra("orderID"));
    }

    // a settled day; its order opens its details, with the income settled
    @Test
    public void showsSettledDay() {
        // getOldDate(-2) selects a day whose orders are already settled.
        TodayOrderDetailsActivity activity = open(DateUtils.getOldDate(-2));
        assertEquals("已结算", text(activity, R.id.tv_already_over));
        assertEquals("¥58.9（共2笔）", text(activity, R.id.tv_money_and_sum));
        View order = ((ListView) activity.findViewById(R.id.lv_day_and_order)).getChildAt(0);
        assertEquals("¥27.55", ((TextView) order.findViewById(R.id.tv_price)).getText().toString());
        order.findViewById(R.id.ll_number_order).performClick();
        Net.settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Net.settle();
        // The details screen shows the same ¥27.55 as the list row, with a leading plus, as the
        // income.
        assertEquals("+ ¥27.55", ((TextView) details.findViewById(R.id.tv_predict_earnings)).getText().toString());
    }
}
