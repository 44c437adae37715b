/*
 * Robolectric tests for the three order lists under the order-management tab of TakeOutActivity,
 * using shop 1's orders from the Net rule's store. Setup opens the activity, settles its requests
 * and clicks the second tab. Each test then turns the ViewPager to one page and reads its count
 * line and first card. page() finds the page by walking the tab fragment's child fragments, and
 * after each test the controller is taken through pause, stop and destroy.
 */
package com.lanvivan.take_out.order_manager.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

/** The three lists of the order-management tab: in progress, completed and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementListsTest {

    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    @Before
    public void openOrderManagement() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        // Settled once after the activity opens and again after the tab click, since each step may
        // start its own loads.
        Net.settle();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(1).performClick();
        Net.settle();
    }

    @After
    public void close() {
        // Ends the activity's lifecycle after each test.
        controller.pause().stop().destroy();
    }

    /** Turns the tab's pager to the item and returns the view of its page, a fragment of the type. */
    private View page(int item, Class<? extends Fragment> type) {
        ((ViewPager) activity.findViewById(R.id.viewPager_order_manager)).setCurrentItem(item);
        // Turning the pager may create the page's fragment and start its load, so settle before
        // looking.
        Net.settle();
        View page = null;
        // Searches only the child fragments of OrderManagementFragment; if several match, the last
        // one's view is returned, and null is returned when none matches.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderManagementFragment) {
                for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(fragment)) {
                        page = fragment.getView();
                    }
                }
            }
        }
        return page;
    }

    private View card(View page, int listId) {
        // Only the card at position 0 is read; it must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        return ((RecyclerView) page.findViewById(listId)).findViewHolderForAdapterPosition(0).itemView;
    }

    private int count(View page, int listId) {
        return ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // #37, #40: today's orders in progress with their count and amount; a card's delivery status and the rider's number
    @Test
    public void listsOrdersInProgress() {
        View page = page(0, HaveInHandOrderFragment.class);
        // The count line sums today's in-progress orders: three, totalling 109.0.
        assertEquals("3单进行中，总金额109.0元", text(page, R.id.tv_number_money));
        assertEquals(3, count(page, R.id.recycler_have_in_hand));
        View card = card(page, R.id.recycler_have_in_hand);
        assertEquals("张师傅", text(card, R.id.tv_delivery_people));
        // The first card's status area opens a dialog with the delivery status; its phone icon
        // starts a dial intent for the rider's number rather than placing a call.
        card.findViewById(R.id.ll_order_status).performClick();
        Net.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("骑手已到店", ((TextView) dialog.findViewById(R.id.tv_now_status)).getText().toString());
        dialog.findViewById(R.id.iv_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
    }

    // #38: today's completed orders with their count and amount
    @Test
    public void listsCompletedOrders() {
        View page = page(1, OverOrderFragment.class);
        assertEquals("2单已完成，总金额61.0元", text(page, R.id.tv_number_money));
        assertEquals(2, count(page, R.id.recycler_over));
        assertEquals("订单已送达", text(card(page, R.id.recycler_over), R.id.tv_order_state));
    }

    // #39: today's cancelled orders with why they were cancelled
    @Test
    public void listsCancelledOrders() {
        View page = page(2, CancelOrderFragment.class);
        assertEquals("已取消3笔，总金额72.0元", text(page, R.id.tv_number_money));
        // The cancelled page reuses the recycler_over id of the completed page, so card() and
        // count() take the same id.
        assertEquals(3, count(page, R.id.recycler_over));
        View card = card(page, R.id.recycler_over);
        assertEquals("用户取消：", text(card, R.id.tv_cancel_type));
        assertEquals("不想要了", text(card, R.id.tv_cancel_reason));
    }
}
