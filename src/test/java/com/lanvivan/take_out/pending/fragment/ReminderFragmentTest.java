/*
 * Tests the reminder tab of the take-out screen. Before each test Net signs the user in, the
 * activity is built and settled, and the pager moves to its third page; afterwards the controller
 * tears the activity down. The test checks that the list holds one chased order showing its rider
 * name and state. It then taps the order-status area and reads the same values, plus an empty time
 * field, from the dialog that opens. The helpers mirror those of the delivery-error tab test.
 */
package com.lanvivan.take_out.pending.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    @Before
    public void openReminders() {
        Net.signIn();
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        Net.settle();
        ((ViewPager) activity.findViewById(R.id.viewPager_pending)).setCurrentItem(2);
        Net.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recycler_reminder);
    }

    private View card(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view, int id) {
        view.findViewById(id).performClick();
        Net.settle();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // #24, #40: the chased order is listed with its rider, and its delivery status timeline
    @Test
    public void showsTheChasedOrderAndItsDeliveryStatus() {
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("张师傅", text(card(0), R.id.tv_delivery_people));
        assertEquals("骑手已到店", text(card(0), R.id.tv_order_state));
        // The click helper settles after the tap, so when ShadowDialog.getLatestDialog() runs, the
        // dialog opened by this tap is the most recent one.
        click(card(0), R.id.ll_order_status);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("骑手已到店", ((TextView) dialog.findViewById(R.id.tv_now_status)).getText().toString());
        assertEquals("张师傅", ((TextView) dialog.findViewById(R.id.tv_delivery_name)).getText().toString());
        // The fifth time field has no time for this order and shows the placeholder "--" instead
        // of being left blank.
        assertEquals("--", ((TextView) dialog.findViewById(R.id.tv_order_time5)).getText().toString());
    }
}
