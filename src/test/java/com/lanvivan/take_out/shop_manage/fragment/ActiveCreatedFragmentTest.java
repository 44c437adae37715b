/*
 * Tests the created-activities tab of the activity configuration screen. setUp builds
 * ActiveConfigActivity and clicks the second child of the stl tab strip to show that tab. Inside
 * it, a ViewPager holds three pages: waiting, running and ended, each a RecyclerView. Each
 * setCurrentItem is followed by Net.settle() before that page's list is read.
 */
package com.lanvivan.take_out.shop_manage.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.shop_manage.activity.ActiveConfigActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActiveCreatedFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActiveConfigActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        activity = Robolectric.buildActivity(ActiveConfigActivity.class).setup().get();
        Net.settle();
        ((ViewGroup) activity.findViewById(R.id.stl)).getChildAt(1).performClick();
        Net.settle();
    }

    private RecyclerView list(int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    private String text(RecyclerView list, int id) {
        // Reads from the first row only, which must already be bound.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    // #70 已创建活动: three tabs, the activities waiting, running (loaded when shown) and ended
    @Test
    public void listsActivitiesByState() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager_active_created);
        assertEquals("进行中", pager.getAdapter().getPageTitle(1).toString());
        assertEquals(3, list(R.id.recycler_wait_effect).getAdapter().getItemCount());
        // The running list is read only after its page has been shown and settled.
        pager.setCurrentItem(1);
        Net.settle();
        RecyclerView running = list(R.id.recycler_under_way);
        assertEquals(2, running.getAdapter().getItemCount());
        assertEquals("12", text(running, R.id.tv_yesterday_order_num));
        assertEquals("25天", text(running, R.id.tv_surplus_day));
        pager.setCurrentItem(2);
        Net.settle();
        RecyclerView ended = list(R.id.recycler_finished);
        assertEquals(3, ended.getAdapter().getItemCount());
        // Ended rows carry the 已结束 (ended) status label.
        assertEquals("已结束", text(ended, R.id.tv_activity_status));
    }
}
