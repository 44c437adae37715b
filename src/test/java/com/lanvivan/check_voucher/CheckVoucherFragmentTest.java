/*
 * Tests the coupon-check tab and its history on the main screen, which is opened once per test
 * after signing in. fragment() finds a loaded fragment by class in the main screen's fragment
 * manager, and items() counts a RecyclerView's adapter items. The today test reads the two count
 * labels and starts the scanner. The history test lays out the day list so a row can be clicked,
 * then opens the started day screen and checks its title and list.
 */
package com.lanvivan.check_voucher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.check_voucher.activity.HistoryCheckVoucherActivity;
import com.lanvivan.check_voucher.fragment.HistoryFragment;
import com.lanvivan.check_voucher.fragment.TodayFragment;
import com.lanvivan.main.activity.MainActivity;
import com.lanvivan.scan_qr.ScanQRActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CheckVoucherFragmentTest {

    @Rule
    public final Net net = new Net();

    private MainActivity main;

    @Before
    public void openTheMarketingHome() {
        Net.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Net.settle();
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Returns the first fragment of the type; a missing one fails the test with an
        // AssertionError naming the class.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int items(Fragment fragment, int list) {
        // Throws NullPointerException if the fragment has no view or the RecyclerView has no
        // adapter yet.
        return ((RecyclerView) fragment.getView().findViewById(list)).getAdapter().getItemCount();
    }

    // #146: tab 1 shows today's and all verified counts and today's verified coupons; the scan
    // button opens the product-coupon scanner
    @Test
    public void showsTodaysVerifications() {
        CheckVoucherFragment tab = fragment(CheckVoucherFragment.class);
        // The labels join the count with 张: 2 today and 5 in all.
        assertEquals("2张", ((TextView) tab.getView().findViewById(R.id.today_check_num)).getText().toString());
        assertEquals("5张", ((TextView) tab.getView().findViewById(R.id.history_check_num)).getText().toString());
        assertEquals(2, items(fragment(TodayFragment.class), R.id.check_voucher_today_rv));
        tab.getView().findViewById(R.id.scan_qr_btn_bg).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanQRActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is told it comes from the product-coupon check.
        assertEquals("goodVoucher", scan.getStringExtra("come_from"));
    }

    // #147: the history lists the past days; a day opens its verified coupons
    @Test
    public void showsTheHistoryAndOneDay() {
        HistoryFragment history = fragment(HistoryFragment.class);
        assertEquals(2, items(history, R.id.check_voucher_history_rv));
        RecyclerView days = (RecyclerView) history.getView().findViewById(R.id.check_voucher_history_rv);
        // A RecyclerView makes no child views until it is measured and laid out, so without this
        // getChildAt(1) would return null.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        // The second row is expected to be the day three days back.
        days.getChildAt(1).performClick();
        Intent day = shadowOf(main).getNextStartedActivity();
        Calendar threeDaysAgo = Calendar.getInstance();
        threeDaysAgo.add(Calendar.DATE, -3);
        // The intent carries the date as yyyy-MM-dd, worked out from today's calendar, while the
        // day screen's title uses yyyy.MM.dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(threeDaysAgo.getTime()), day.getStringExtra("date"));
        HistoryCheckVoucherActivity activity = Robolectric.buildActivity(HistoryCheckVoucherActivity.class, day).setup().get();
        Net.settle();
        assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(threeDaysAgo.getTime()) + "验券记录",
                ((TextView) activity.findViewById(R.id.check_voucher_title)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.check_voucher_activity_history_rv)).getAdapter().getItemCount());
    }
}
