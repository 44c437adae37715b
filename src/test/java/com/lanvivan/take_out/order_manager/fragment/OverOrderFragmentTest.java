package com.lanvivan.take_out.order_manager.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.take_out.fragment.OrderManagementFragment;
import com.lanvivan.utils.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OverOrderFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;
    private View page;

    @Before
    public void openOrderManagement() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        Net.settle();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(1).performClick();
        Net.settle();
        ((ViewPager) activity.findViewById(R.id.viewPager_order_manager)).setCurrentItem(1);
        Net.settle();
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderManagementFragment) {
                for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                    if (fragment instanceof OverOrderFragment) {
                        page = fragment.getView();
                    }
                }
            }
        }
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list() {
        return (RecyclerView) page.findViewById(R.id.recycler_over);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // #38: today's completed orders with their count and amount
    @Test
    public void listsCompletedOrders() {
        assertEquals("2单已完成，总金额61.0元", text(page, R.id.tv_number_money));
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("订单已送达", text(list().findViewHolderForAdapterPosition(0).itemView, R.id.tv_order_state));
    }
}
