/*
 * Opens the participants screen for campaign "1" with position 2, the extras the list's helpers
 * counter sends. It checks that each of the three tab titles shows its count from the backend,
 * that the pager starts on the tab given by position, and that the helpers list holds as many rows
 * as its tab's count. tab reads a title from the custom view each tab carries.
 */
package com.lanvivan.helprob.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.adv_shop.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpNumberActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void login() {
        Screen.login();
    }

    /**
     * Each tab's title lives in its custom view, so the lookup fails if a tab has none.
     */
    private static String tab(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.help_rob_title_item)).getText().toString();
    }

    // #156 a campaign's participants, achievers and helpers: counts on the tabs, the tapped list shown
    @Test
    public void showsCountsAndTappedList() {
        HelpNumberActivity activity = Robolectric.buildActivity(HelpNumberActivity.class,
                new Intent().putExtra("listId", "1").putExtra("position", 2)).setup().get();
        Net.settle();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        assertEquals("参与人数 (3)", tab(tabs, 0));
        assertEquals("达成人数 (2)", tab(tabs, 1));
        assertEquals("支持人数 (5)", tab(tabs, 2));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The position extra selects the pager page directly: 2 is the helpers tab.
        assertEquals(2, pager.getCurrentItem());
        // The helpers page's list has 5 rows, matching the 5 shown on its tab title.
        RecyclerView helpers = (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView()
                .findViewById(R.id.no_scoll_list);
        assertEquals(5, helpers.getAdapter().getItemCount());
    }
}
