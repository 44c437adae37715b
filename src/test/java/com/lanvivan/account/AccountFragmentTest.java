/*
 * Checks the settlement tab of MainActivity under Robolectric. Before each test the main screen is
 * built signed in and switched to tab index 1. Each test then reads the AccountFragment header
 * texts and the lists of its child fragments, TodayAccountFragment and HistoryAccountFragment.
 * Fragments are found by type among those the support fragment manager holds, so a fragment that
 * was never attached fails with a named AssertionError rather than a null pointer. Net.settle()
 * follows each step that sends requests, so the assertions see the seeded answers already applied.
 */
package com.lanvivan.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.account.activity.AccountDetailActivity;
import com.lanvivan.account.fragment.HistoryAccountFragment;
import com.lanvivan.account.fragment.TodayAccountFragment;
import com.lanvivan.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    @Rule
    public final Net net = new Net();

    private MainActivity main;

    @Before
    public void openTheSettlementTab() {
        // Signing in comes before the activity is built, so MainActivity starts in the logged-in
        // state.
        Net.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab's startup requests are settled before switching, and the settle after the
        // switch lets the settlement tab load its own data before any test reads it.
        Net.settle();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        Net.settle();
    }

    /**
     * Walks the manager's fragment list in order and returns the first instance of type, so the
     * list order decides which one wins if several match.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Expects the fragment's view to exist and the id to be a TextView inside it; otherwise this
     * throws NullPointerException or ClassCastException.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    // #143: tab 2 shows yesterday's and all pending settlement amounts, and today's settled coupons
    @Test
    public void showsTheSettlementTotalsAndToday() {
        // The header totals and the "2笔" count come from the seeded data, and the count must agree
        // with the two rows of today's list.
        AccountFragment tab = fragment(AccountFragment.class);
        assertEquals("￥56.05", text(tab, R.id.yestoday_account_num));
        assertEquals("￥75.05", text(tab, R.id.history_check_num));
        assertEquals("2笔", text(tab, R.id.tv_num));
        assertEquals(2, ((RecyclerView) fragment(TodayAccountFragment.class).getView()
                .findViewById(R.id.rv_today_account)).getAdapter().getItemCount());
    }

    // #144, #145: the history lists the past days with their amounts; a day opens its settled coupons
    @Test
    public void showsTheHistoryAndOneDay() {
        RecyclerView days = (RecyclerView) fragment(HistoryAccountFragment.class).getView().findViewById(R.id.rv_history_account);
        assertEquals(2, days.getAdapter().getItemCount());
        // RecyclerView creates child views only when laid out, so without this measure and layout
        // getChildAt(1) would return null; the 1080 by 1920 area leaves room for both rows.
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        // Index 1 is the second, older day row.
        days.getChildAt(1).performClick();
        Intent day = shadowOf(main).getNextStartedActivity();
        // The second row's day is three days before the test runs, formatted yyyy-MM-dd; run on
        // the 10th of a month, the extra must name the 7th.
        Calendar threeDaysAgo = Calendar.getInstance();
        threeDaysAgo.add(Calendar.DATE, -3);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(threeDaysAgo.getTime()), day.getStringExtra("date"));
        // The detail screen is built from the started intent itself, so it receives the same date
        // extra the row click put in.
        AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class, day).setup().get();
        Net.settle();
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_product_check)).getText().toString());
        // The detail screen shows the half-width ¥, while the tab header uses the full-width ￥, so
        // the two strings cannot be swapped.
        assertEquals("¥38", ((TextView) activity.findViewById(R.id.tv_product_account)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_account_detail)).getAdapter().getItemCount());
    }

    // #143: leaving the tab and coming back builds the page again with its two titled tabs
    @Test
    public void comesBackToTheTabWithTwoTabs() {
        // Going to tab 0 and back makes the tab host switch pages, so these checks run on the page
        // rebuilt after returning.
        FragmentTabHost tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(0);
        Net.settle();
        tabs.setCurrentTab(1);
        Net.settle();
        // The fragment is looked up again after the return instead of being kept from before.
        TabLayout titles = (TabLayout) fragment(AccountFragment.class).getView().findViewById(R.id.tl_account);
        assertEquals(2, titles.getTabCount());
        assertEquals(2, ((RecyclerView) fragment(TodayAccountFragment.class).getView()
                .findViewById(R.id.rv_today_account)).getAdapter().getItemCount());
    }
}
