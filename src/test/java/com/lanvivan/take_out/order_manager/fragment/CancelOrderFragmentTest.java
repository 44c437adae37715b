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
public class CancelOrderFragmentTest {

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
        ((ViewPager) activity.findViewById(R.id.viewPager_order_manager)).setCurrentItem(2);
        Net.settle();
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderManagementFragment) {
                for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                    if (fragment instanceof CancelOrderFragment) {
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

    // #39: today's cancelled orders with why they were cancelled
    @Test
    public void listsCancelledOrders() {
        assertEquals("已取消3笔，总金额72.0元", text(page, R.id.tv_number_money));
        assertEquals(3, list().getAdapter().getItemCount());
        View card = list().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户取消：", text(card, R.id.tv_cancel_type));
        assertEquals("不想要了", text(card, R.id.tv_cancel_reason));
    }
}
