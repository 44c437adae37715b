/*
 * Drives the new-customer reduction screen through its create-or-edit flow and checks the result
 * in the manage_activity rows held by Net.store(). open() starts the screen with an activityId
 * extra, the helpers type into fields and tick the agreement, and create() submits. Every helper
 * that can reach the server ends with Net.settle(), so assertions only run after that step. setUp
 * stores the unique and shop_id preferences before open() is called in each test.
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
public class NewUserSubtractActivityTest {

    @Rule
    public final Net net = new Net();

    private NewUserSubtractActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    /**
     * An activityId of "0" opens a blank form for a new reduction, while a stored id such as "5"
     * opens that activity filled in for editing.
     */
    private void open(String activityId) {
        Intent intent = new Intent(App.appliction, NewUserSubtractActivity.class).putExtra("activityId", activityId);
        activity = Robolectric.buildActivity(NewUserSubtractActivity.class, intent).setup().get();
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
        // The create button only raises a confirmation dialog, so the save can be checked only
        // after the latest dialog's positive button is pressed and the step is settled.
        ShadowDialog.getLatestDialog().findViewById(R.id.not_title_positive).performClick();
        Net.settle();
    }

    /**
     * Reductions are counted under activityType "5", which is the value the refusal test checks.
     */
    private List<Map<String, Object>> ofType(String type) {
        return Net.store().filter("manage_activity", "activityType", type);
    }

    // #65 the waiting 新客立减 opens filled in; a new amount is saved
    @Test
    public void editsNewCustomerReduction() {
        open("5");
        assertEquals("4", text(R.id.et_subtract_money));
        assertEquals(DateUtils.getOldDate(3), text(R.id.tv_start_time));
        type(R.id.et_subtract_money, "6");
        click(R.id.cb_agree);
        create();
        assertEquals("6", Net.store().find("manage_activity", "id", 5L).get("reducecase"));
        assertTrue(activity.isFinishing());
    }

    // while one is waiting, another cannot be created
    @Test
    public void refusesSecondReduction() {
        open("0");
        type(R.id.et_subtract_money, "3");
        click(R.id.cb_agree);
        create();
        assertEquals("新客立减活动数量已达上限", ShadowToast.getTextOfLatestToast());
        // The store already holds one waiting reduction, so after the refusal toast ("the number
        // of new-customer reductions has reached the limit") the count must still be 1.
        assertEquals(1, ofType("5").size());
    }
}
