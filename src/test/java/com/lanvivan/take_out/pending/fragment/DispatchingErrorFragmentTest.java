/*
 * Tests the delivery-error tab of the take-out screen. Before each test Net signs the user in, the
 * activity is built and settled, and the pager moves to its second page so that tab's list is on
 * screen. Helpers find the list, fetch a row's view, click a child view and then settle, or read a
 * child's text. The test switches the single listed order to self-delivery, then checks the toast,
 * the stored order fields and the emptied list. After each test the controller pauses, stops and
 * destroys the activity.
 */
package com.lanvivan.take_out.pending.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.take_out.activity.TakeOutActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DispatchingErrorFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    @Before
    public void openDeliveryErrors() {
        Net.signIn();
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        Net.settle();
        ((ViewPager) activity.findViewById(R.id.viewPager_pending)).setCurrentItem(1);
        Net.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recycler_dispatching);
    }

    private View card(int position) {
        // The row must already be laid out: for an empty list or an off-screen row the view holder
        // is null and this throws.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view, int id) {
        // Every click is followed by a settle, so callers can assert on the outcome directly after
        // the call.
        view.findViewById(id).performClick();
        Net.settle();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // #22, #23: the delivery-error order is listed; switching it to self-delivery takes it off the list
    @Test
    public void switchesAnOrderToSelfDelivery() {
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("等待骑手接单", text(card(0), R.id.tv_delivery_people));
        assertEquals("商家已接单", text(card(0), R.id.tv_order_state));
        click(card(0), R.id.btn_send_yourself);
        assertEquals("转为商家自配送", ShadowToast.getTextOfLatestToast());
        // Order 2004 is read from Net.store() rather than from the screen, so these checks cover
        // the stored fields the click changed.
        Map<String, Object> order = Net.store().find("takeout_order", "id", "2004");
        assertEquals(false, order.get("deliveryerror"));
        // String.valueOf lets the check pass whether the stored deliveryway is the string "1" or a
        // number whose text is 1.
        assertEquals("1", String.valueOf(order.get("deliveryway")));
        // The list is read again after the click. The count drops from one to zero, so the row
        // must be gone from the adapter without the test reopening the tab.
        assertEquals(0, list().getAdapter().getItemCount());
    }
}
