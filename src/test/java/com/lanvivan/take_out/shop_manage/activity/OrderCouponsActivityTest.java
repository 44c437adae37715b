/*
 * Exercises the order-return-coupon screen: creating a coupon from its threshold, value and stock,
 * the agreement check and the server's refusal of a coupon as large as its threshold, and editing
 * a coupon activity that is waiting to start. The helpers follow the same pattern as the other
 * activity tests: open() with an activityId, then type(), click() and create(), with each
 * server-bound step followed by Net.settle(). Results are read back from manage_activity rows in
 * Net.store(). makeWaiting edits a stored row before open() so the screen loads that row as a
 * waiting activity.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.utils.DateUtils;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OrderCouponsActivityTest {

    @Rule
    public final Net net = new Net();

    private OrderCouponsActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    private void open(String activityId) {
        Intent intent = new Intent(App.appliction, OrderCouponsActivity.class).putExtra("activityId", activityId);
        activity = Robolectric.buildActivity(OrderCouponsActivity.class, intent).setup().get();
        Net.settle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    /** 确定创建, then 确认 in the dialog. */
    private void create() {
        click(R.id.tv_create);
        ShadowDialog.getLatestDialog().findViewById(R.id.not_title_positive).performClick();
        Net.settle();
    }

    /**
     * Return coupons are stored with activityType "4". The store starts with one such row, so a
     * created coupon appears at index 1 and a refused one leaves the size at 1.
     */
    private List<Map<String, Object>> ofType(String type) {
        return Net.store().filter("manage_activity", "activityType", type);
    }

    // #64 a new 下单返券: threshold, coupon value and stock, dates from tomorrow; saved after 确认
    @Test
    public void createsReturnCoupon() {
        open("0");
        type(R.id.et_ticket_condition, "30");
        type(R.id.et_ticket_discounts, "5");
        type(R.id.et_inventory_number, "100");
        click(R.id.cb_agree);
        create();
        // Index 0 is the row that was already stored. The termofvalidity of "7" was never typed,
        // so it is the value the screen fills in by default.
        Map<String, Object> created = ofType("4").get(1);
        assertEquals("30", created.get("startprice"));
        assertEquals("7", created.get("termofvalidity"));
        assertEquals(DateUtils.getOldDate(1), created.get("startTime"));
        assertTrue(activity.isFinishing());
    }

    // the agreement must be ticked; a coupon worth the threshold is refused by the server
    @Test
    public void refusesUnreadAgreementAndTooLargeCoupon() {
        open("0");
        type(R.id.et_ticket_condition, "5");
        type(R.id.et_ticket_discounts, "5");
        type(R.id.et_inventory_number, "100");
        // The first submit is made without the agreement ticked, so the toast asking the merchant
        // to read the agreement appears before any dialog.
        click(R.id.tv_create);
        assertEquals("请阅读商家自营销协议", ShadowToast.getTextOfLatestToast());
        click(R.id.cb_agree);
        // With the box ticked the request goes out. Equal values (5 and 5) draw the refusal ("the
        // coupon value must be smaller than the threshold"), so no row is added and the screen
        // stays open.
        create();
        assertEquals("返券面额需小于返券条件", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ofType("4").size());
        assertFalse(activity.isFinishing());
    }

    /** The ended activity moved to start in three days, as if it had been planned so. */
    private void makeWaiting(long id) {
        Map<String, Object> row = Net.store().find("manage_activity", "id", id);
        // Both dates are moved so the row counts as waiting. This must run before open(), which
        // loads the activity.
        row.put("startTime", DateUtils.getOldDate(3));
        row.put("endTime", DateUtils.getOldDate(30));
    }

    // #64 a waiting 下单返券 opens filled in; a new stock is saved
    @Test
    public void editsReturnCoupon() {
        makeWaiting(4L);
        open("4");
        // The stored row for id 4 has a threshold of 40 and a validity of 10. Only the stock is
        // changed here.
        assertEquals("40", text(R.id.et_ticket_condition));
        assertEquals("10", text(R.id.tv_ticket_validity));
        type(R.id.et_inventory_number, "300");
        click(R.id.cb_agree);
        create();
        // The stock is typed as text but read back as the long 300L, so the saved value is
        // numeric.
        assertEquals(300L, Net.store().find("manage_activity", "id", 4L).get("inventory"));
    }
}
