/*
 * Covers three wallet record screens against the seeded data after signing in: the voucher account
 * records, the verification counters, and the fans' payments with a date filter. Dates are built
 * with day() from relative day offsets, so the expected rows hold whichever day the tests run.
 * List checks count only data rows, and render the first of them through the adapter.
 */
package com.lanvivan.mine.activity;

import static backend.Backend.day;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanvivan.Net;
import com.lanvivan.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet's record screens: voucher account records, verification counts, fans' payments. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        Net.signIn();
    }

    /**
     * The inner list of a PullToRefreshListView can carry header and footer views, and the adapter
     * counts those too. Subtracting them leaves the data rows: 5 adapter items with 1 header and 1
     * footer give 3.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // #105: the voucher account records, newest first, income and refunds told apart by sign
    @Test
    public void showsTheAccountRecords() {
        BillDetailActivity activity = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        Net.settle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.billdetail_lv)).getRefreshableView();
        assertEquals(3, rows(list));
        // Position getHeaderViewsCount() is the first data row, which is the newest record since
        // the list is newest first. Passing null makes the adapter inflate a fresh row view.
        View newest = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("小李", text(newest, R.id.churu_tv_item));
        // Refunds show with a minus sign, so -5.0 marks this newest row as a refund.
        assertEquals("-5.0", text(newest, R.id.moneynum_tv_item));
        assertEquals(day(-25) + " 18:20", text(newest, R.id.time_tv_item));
    }

    // #106: users who redeemed, overall and per kind of voucher, each with today's new count
    @Test
    public void showsTheVerificationCounts() {
        CheckVoucherRecordActivity activity = Robolectric.buildActivity(CheckVoucherRecordActivity.class).setup().get();
        Net.settle();
        String total = ((TextView) activity.findViewById(R.id.mine_check_voucher_record_user_total)).getText().toString();
        String today = ((TextView) activity.findViewById(R.id.mine_check_voucher_record_today)).getText().toString();
        assertEquals("4", total);
        // None of the seeded verifications counts as new today, so the daily counter reads +0
        // while the total is 4.
        assertEquals("+0", today);
    }

    // #194: the fans' payments (the seed's are of the last weeks), narrowed to the chosen dates;
    // the search needs both dates
    @Test
    public void showsThePaymentsByDate() {
        PayBillRecordActivity activity = Robolectric.buildActivity(PayBillRecordActivity.class).setup().get();
        Net.settle();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.mine_check_voucher_record_lv)).getRefreshableView();
        assertEquals(3, rows(list));
        activity.findViewById(R.id.mine_check_voucher_record_list_search).performClick();
        Net.settle();
        // Searching with neither date chosen is refused with a toast.
        assertEquals("请选择起止日期", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.mine_check_voucher_record_list_s_time)).setText(day(-30));
        ((TextView) activity.findViewById(R.id.mine_check_voucher_record_list_e_time)).setText(day(-1));
        activity.findViewById(R.id.mine_check_voucher_record_list_search).performClick();
        Net.settle();
        // The range from 30 days ago to yesterday keeps 2 of the 3 seeded payments.
        assertEquals(2, rows(list));
        View newest = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("小李", text(newest, R.id.fans_pay_item_store_name));
        assertEquals("58元", text(newest, R.id.fans_pay_detail_money_num));
        ((TextView) activity.findViewById(R.id.mine_check_voucher_record_list_s_time)).setText("2017-11-01");
        ((TextView) activity.findViewById(R.id.mine_check_voucher_record_list_e_time)).setText("2017-11-30");
        activity.findViewById(R.id.mine_check_voucher_record_list_search).performClick();
        Net.settle();
        // A range that holds no payments shows the empty-state part instead of rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_bill_not_data_part).getVisibility());
    }
}
