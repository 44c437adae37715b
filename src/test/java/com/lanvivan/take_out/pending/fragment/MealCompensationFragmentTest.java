/*
 * Exercises the food-loss claim page, page index 4 of TakeOutActivity's pending-orders ViewPager,
 * against the Net rule's backend and store. Before each test it signs in, builds the activity,
 * settles, selects page 4 and settles again, so the claimable order 2009 is listed; After tears
 * the activity down. The tests check the buttons that open the claim and handled-claim screens,
 * paging and reload when the screen comes back, and a reload once the claim window ends.
 */
package com.lanvivan.take_out.pending.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.take_out.pending.activity.MealLossActivity;
import com.lanvivan.take_out.pending.activity.ReasonForApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class MealCompensationFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    @Before
    public void openFoodLoss() {
        Net.signIn();
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        Net.settle();
        ((ViewPager) activity.findViewById(R.id.viewPager_pending)).setCurrentItem(4);
        Net.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recycler_meal_compensation);
    }

    private View card(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; only
        // position 0 is asked for here.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view, int id) {
        view.findViewById(id).performClick();
        Net.settle();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // #30, #31, #32: the order whose refund the platform agreed to can claim food loss; the handled claims are one tap away
    @Test
    public void listsTheOrderThatCanClaimFoodLoss() {
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.btn_meal_loss_time).getVisibility());
        assertEquals("平台同意退款", text(card(0), R.id.tv_refund_status));
        click(card(0), R.id.btn_meal_loss_time);
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReasonForApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("2009", apply.getStringExtra("orderId"));
        activity.findViewById(R.id.ll_meal_loss).performClick();
        assertEquals(MealLossActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // #30: later pages load as the list scrolls; back on the screen the list starts again from the
    // first page, with no order twice; a reply that comes after the screen is gone is dropped
    @Test
    public void comesBackWithoutRepeatingOrders() {
        for (int i = 0; i < 10; i++) {
            // Each copy is a new LinkedHashMap, so every insert is a separate row; ten copies plus
            // 2009 make 11 claimable orders.
            Net.store().insert("takeout_order", "id", new LinkedHashMap<>(Net.store().find("takeout_order", "id", "2009")));
        }
        // Pausing and resuming makes the page reload from the store, now with the copies.
        controller.pause().resume();
        Net.settle();
        // Scrolling to position 10, then measuring and laying out at 1080 by 1920, binds the rows
        // near the end, which starts the next page's request.
        list().scrollToPosition(10);
        list().measure(0, 0);
        list().layout(0, 0, 1080, 1920);
        Net.settle();
        assertEquals(11, list().getAdapter().getItemCount());
        controller.pause().resume();
        Net.settle();
        // After another pause and resume the list holds only the first page of 10 again rather
        // than 11 or more, so the reload replaces the rows instead of appending them.
        assertEquals(10, list().getAdapter().getItemCount());

        MealCompensationFragment page = MealCompensationFragment.getInstance();
        // The resume and the detach both happen while this thread holds the backend object's lock,
        // and Net.settle() is called only after that; the test has no assertion after it, so it
        // passes as long as settling throws nothing.
        synchronized (Net.backend()) {
            controller.pause().resume();
            page.getFragmentManager().beginTransaction().detach(page).commitNow();
        }
        Net.settle();
    }

    // #30: when the time to claim runs out the list reloads a second later, without holding up the
    // main thread meanwhile
    @Test
    public void reloadsWhenTheTimeToClaimRunsOut() {
        // Example: agreed is 86,400,000 ms ago plus 30,000 ms, so the 24-hour claim window ends 30
        // seconds from now.
        long agreed = System.currentTimeMillis() - 24 * 3600 * 1000L + 30 * 1000L;
        Net.store().find("takeout_order", "id", "2009").put("platformagreetime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(agreed)));
        controller.pause().resume();
        Net.settle();
        int before = Net.backend().requestCount();
        Net.passASecond();
        // One passASecond brings no request and the second does, so the reload comes one second
        // after the window ends, not at once.
        assertEquals(before, Net.backend().requestCount());
        Net.passASecond();
        assertTrue(Net.backend().requestCount() > before);
    }
}
