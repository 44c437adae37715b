/*
 * Covers the delivery fee reduction screen, opened with activityId "0" for a new activity or with
 * an existing id to edit it. An amount is typed, the agreement box ticked, and create() taps the
 * create button and confirms in the dialog. The saved row is then read back from the
 * manage_activity table. An amount of 0 is refused with a toast before any dialog is confirmed.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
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
public class DeliveryCostReliefActivityTest {

    @Rule
    public final Net net = new Net();

    private DeliveryCostReliefActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    /**
     * The activity id always goes as a string extra; the settle lets the screen load an existing
     * activity before the test reads its fields.
     */
    private void open(String activityId) {
        Intent intent = new Intent(App.appliction, DeliveryCostReliefActivity.class).putExtra("activityId", activityId);
        activity = Robolectric.buildActivity(DeliveryCostReliefActivity.class, intent).setup().get();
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
     * Returns the manage_activity rows whose activityType equals the given string, so the new row
     * can be told apart by type.
     */
    private List<Map<String, Object>> ofType(String type) {
        return Net.store().filter("manage_activity", "activityType", type);
    }

    // #68 a new 配送减免
    @Test
    public void createsDeliveryFeeReduction() {
        open("0");
        type(R.id.et_relief_money, "3");
        // The agreement box is ticked before create in every test that saves.
        click(R.id.cb_agree);
        create();
        // The new row is read at index 1, so the store must hold one type 8 row before the test
        // runs.
        assertEquals("3", ofType("8").get(1).get("discountprice"));
        assertTrue(activity.isFinishing());
    }

    // an amount of 0 is refused
    @Test
    public void refusesZeroAmount() {
        open("0");
        type(R.id.et_relief_money, "0");
        click(R.id.cb_agree);
        // Only the create button is tapped and no dialog is confirmed, because the zero amount is
        // refused before that step.
        click(R.id.tv_create);
        assertEquals("减免金额必须大于0", ShadowToast.getTextOfLatestToast());
    }

    /** The ended activity moved to start in three days, as if it had been planned so. */
    private void makeWaiting(long id) {
        Map<String, Object> row = Net.store().find("manage_activity", "id", id);
        // A start 3 days ahead and an end 30 days ahead keep the end after the start, with both in
        // the future.
        row.put("startTime", DateUtils.getOldDate(3));
        row.put("endTime", DateUtils.getOldDate(30));
    }

    // #68 a waiting 配送减免 opens filled in; a new amount is saved
    @Test
    public void editsDeliveryFeeReduction() {
        // Activity 8 must show an amount of 2 when opened, and saving 4 overwrites that same row
        // instead of adding a new one.
        makeWaiting(8L);
        open("8");
        assertEquals("2", text(R.id.et_relief_money));
        type(R.id.et_relief_money, "4");
        click(R.id.cb_agree);
        create();
        assertEquals("4", Net.store().find("manage_activity", "id", 8L).get("discountprice"));
    }
}
