/*
 * Exercises the new-orders page that TakeOutActivity shows first, against the Net rule's backend
 * and store, whose first card is order 2001. Each test acts on a card, clicking a child and
 * settling, then checks the stored order, the latest toast or dialog, the next started activity or
 * the bytes written to PrintUtil's service. Some tests connect that service to a shadowed device
 * and switch printing on or off through SPutils before they click. Before each test the user is
 * signed in and the activity built; after each the activity is destroyed.
 */
package com.lanvivan.take_out.pending.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.activity.MapLocationActivity;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.take_out.pending.activity.OrderDetailsActivity;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NewOrderFragmentTest {

    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    @Before
    public void openNewOrders() {
        Net.signIn();
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        // No page is selected, so the new-orders list shown first is the one read.
        Net.settle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private View card(int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_newOrder);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; the tests
        // here only ask for position 0.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view, int id) {
        view.findViewById(id).performClick();
        Net.settle();
    }

    private Map<String, Object> order(String id) {
        return Net.store().find("takeout_order", "id", id);
    }

    // #14: a new order's card shows its number, items, fees and the time left to accept it
    @Test
    public void showsNewOrderCards() {
        View card = card(0);
        assertEquals("#12", ((TextView) card.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("立即送达", ((TextView) card.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("王先生", ((TextView) card.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("备注:少放辣", ((TextView) card.findViewById(R.id.tv_meal_ps)).getText().toString());
        assertEquals(3, ((ListView) card.findViewById(R.id.lv_meal)).getAdapter().getCount());
        assertEquals("-7.0", ((TextView) card.findViewById(R.id.tv_shop_activity_price)).getText().toString());
        // Advances the main looper one second so the countdown text has been written before its
        // prefix is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((TextView) card.findViewById(R.id.tv_order_accept_time)).getText().toString().startsWith("（剩余1"));
    }

    // #14: later pages load as the list scrolls; back on the screen the list starts again from the
    // first page, with no order twice
    @Test
    public void comesBackWithoutRepeatingOrders() {
        for (int i = 0; i < 9; i++) {
            // Nine copies of order 2001 as separate maps; with the orders already stored, paging
            // through gives 12 rows.
            Net.store().insert("takeout_order", "id", new LinkedHashMap<>(order("2001")));
        }
        controller.pause().resume();
        Net.settle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_newOrder);
        // Scrolling to the last position and laying out at 1080 by 1920 binds the end rows, which
        // starts the next page's request.
        list.scrollToPosition(11);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Net.settle();
        assertEquals(12, list.getAdapter().getItemCount());
        controller.pause().resume();
        Net.settle();
        // Back on the screen only the first page of 10 is shown, not 12 or more, so the reload
        // replaces the rows instead of appending them.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    // #15: accepting an order; one already handled is refused with the server's message
    @Test
    public void acceptsAnOrder() {
        click(card(0), R.id.btn_order_accept);
        assertEquals("accepted", order("2001").get("state"));
        assertEquals("成功接单", ShadowToast.getTextOfLatestToast());
        // the list reloads a second later, without holding up the main thread meanwhile
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_newOrder)).getAdapter().getItemCount());
        Net.passASecond();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_newOrder)).getAdapter().getItemCount());

        // Order 2003 is cancelled in the store only, with no reload, so the card still offers
        // accept and the toast asserted next comes back from the request.
        order("2003").put("state", "cancelled");
        click(card(0), R.id.btn_order_accept);
        assertEquals("该订单已处理", ShadowToast.getTextOfLatestToast());
    }

    // #15: an order whose time to accept has run out can no longer be accepted: it is cancelled as not accepted in time
    @Test
    public void refusesAnOrderPastItsDeadline() {
        // endreceiptdate is an epoch-millisecond long set one second in the past.
        order("2001").put("endreceiptdate", System.currentTimeMillis() - 1000);
        click(card(0), R.id.btn_order_accept);
        assertEquals("订单已超时，无法接单", ShadowToast.getTextOfLatestToast());
        // The expired order is stored with canceltype "3", a string.
        assertEquals("3", order("2001").get("canceltype"));
    }

    // #15: an order refused past its deadline is not printed, even with automatic printing on
    @Test
    public void printsNothingForARefusedOrder() {
        // Enables the adapter, connects PrintUtil's service to a device, sets is_dismiss to false
        // and turns automatic printing on, so every print condition the other tests use holds.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PrintUtil printer = PrintUtil.getInstance(App.appliction);
        printer.getmService().connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        SPutils.setParam(App.appliction, "is_dismiss", false);
        SPutils.setParam(App.appliction, Constant.IS_AUTO_PRINT, "1");
        int before = printer.getmService().getWritten().length;
        order("2001").put("endreceiptdate", System.currentTimeMillis() - 1000);
        click(card(0), R.id.btn_order_accept);
        assertEquals("订单已超时，无法接单", ShadowToast.getTextOfLatestToast());
        // An unchanged byte count shows nothing was written for the refused order.
        assertEquals(before, printer.getmService().getWritten().length);
    }

    // #16: rejecting an order needs a reason, picked or typed
    @Test
    public void rejectsAnOrderWithAReason() {
        click(card(0), R.id.tv_order_reject);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm_reject).performClick();
        assertEquals("请选择或输入拒单理由", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.rb2_order_reject).performClick();
        dialog.findViewById(R.id.tv_confirm_reject).performClick();
        Net.settle();
        assertEquals("cancelled", order("2001").get("state"));
        assertEquals("商品已经售完", order("2001").get("cancelorderreasom"));
        Net.passASecond();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_newOrder)).getAdapter().getItemCount());
    }

    // #17: the discount breakdown dialogs
    @Test
    public void showsTheDiscountBreakdown() {
        click(card(0), R.id.iv_shop_activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The shop-discount dialog lists two discounts summing to -7.0; the delivery dialog sums
        // to -4.0 and its formula starts from 23.0 minus 5.0.
        assertEquals(2, ((ListView) dialog.findViewById(R.id.lv_shop_activity)).getAdapter().getCount());
        assertEquals("-7.0元", ((TextView) dialog.findViewById(R.id.tv_sum_price)).getText().toString());
        click(card(0), R.id.iv_delivery_activity);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("-4.0元", ((TextView) dialog.findViewById(R.id.tv_sum_price)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dazhe_formula)).getText().toString().startsWith("=（23.0-5.0）"));
    }

    // #18: printing the order's receipt on the connected printer; with none connected nothing is printed
    @Test
    public void printsTheReceipt() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PrintUtil printer = PrintUtil.getInstance(App.appliction);
        printer.getmService().connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        int before = printer.getmService().getWritten().length;
        // With is_dismiss true the print tap writes nothing; with false the receipt is written.
        SPutils.setParam(App.appliction, "is_dismiss", true);
        click(card(0), R.id.iv_dayin);
        assertEquals(before, printer.getmService().getWritten().length);

        SPutils.setParam(App.appliction, "is_dismiss", false);
        click(card(0), R.id.iv_dayin);
        byte[] all = printer.getmService().getWritten();
        // Only the bytes added since before are decoded, as GBK, so earlier output does not enter
        // the checks.
        String receipt = new String(all, before, all.length - before, Charset.forName("GBK"));
        assertTrue(receipt, receipt.contains("**好味小厨**"));
        assertTrue(receipt, receipt.contains("宫保鸡丁"));
        assertTrue(receipt, receipt.contains("幸福路8号3单元502"));
    }

    // #19, #20, #21: the card calls the customer, shows the address on the map, opens the income detail
    @Test
    public void opensDialerMapAndIncomeDetail() {
        click(card(0), R.id.iv_user_phone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the customer's number as a tel: URI; the map intent passes the
        // latitude as a string extra.
        assertEquals("tel:13900000001", dial.getDataString());
        click(card(0), R.id.iv_user_address);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("39.90923", map.getStringExtra("Latitude"));
        click(card(0), R.id.iv_income_question);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("orderID"));
    }
}
