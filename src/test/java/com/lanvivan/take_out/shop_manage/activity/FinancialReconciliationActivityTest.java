/*
 * Opens the financial screen once per test and checks today's figures, the list of past settlement
 * days and the date each of them passes on. The tall screen qualifier gives the history ListView
 * room to lay out its rows, so getChildAt finds them. The history loads ten days first and more
 * when scrolled to its end, and a tap on today's block or a past row starts the details screen
 * with that day's date.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tall screen, so that the past days show below today's figures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class FinancialReconciliationActivityTest {

    @Rule
    public final Net net = new Net();

    private FinancialReconciliationActivity activity;
    private ListView history;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        activity = Robolectric.buildActivity(FinancialReconciliationActivity.class).setup().get();
        Net.settle();
        history = (ListView) activity.findViewById(R.id.lv_history_bill);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // #53 the total income, today's income and orders, and the past settlement days (ten, then the next page)
    @Test
    public void showsTodayAndHistory() {
        // Total income, today's income and today's order count come from the store after the
        // settle in setUp.
        assertEquals("¥489.6", text(R.id.tv_order_num_income));
        assertEquals("+ ¥49.95", text(R.id.tv_today_income));
        assertEquals("共2笔", text(R.id.tv_order_number));
        assertEquals(DateUtils.getOldDate(0), text(R.id.tv_day));
        // The history starts with yesterday, getOldDate(-1), while today stays in tv_day; row 0 is
        // unsettled and row 1 settled.
        assertEquals(DateUtils.getOldDate(-1), ((TextView) history.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
        assertEquals("未结算", ((TextView) history.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("已结算", ((TextView) history.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("¥20.7", ((TextView) history.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        // Selecting the tenth row reaches the end of the first page; after the settle the count is
        // 12, the first ten plus two more.
        history.setSelection(9);
        Net.settle();
        assertEquals(12, history.getAdapter().getCount());
    }

    // #54 today's settlement and a past day's open the day's details
    @Test
    public void opensDayDetails() {
        activity.findViewById(R.id.ll_today_settlement_detail).performClick();
        Net.settle();
        // Today's block must pass today's date, getOldDate(0), as the date extra.
        assertEquals(DateUtils.getOldDate(0), shadowOf(activity).getNextStartedActivity().getStringExtra("date"));
        // Row 1 is two days back, so its date extra is getOldDate(-2).
        history.getChildAt(1).findViewById(R.id.ll_history_bill).performClick();
        Net.settle();
        assertEquals(DateUtils.getOldDate(-2), shadowOf(activity).getNextStartedActivity().getStringExtra("date"));
    }
}
