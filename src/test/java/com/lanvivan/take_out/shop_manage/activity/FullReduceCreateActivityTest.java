/*
 * Covers the full reduction screen, whose spend and reduction tiers sit in a RecyclerView and
 * whose create is confirmed in a popup window, not a dialog. A new activity is allowed only after
 * the running one with id 2 ends, so the first test moves its end to yesterday. With id 2 still
 * running, the server refuses a second one. A reduction above its spend is refused on the screen
 * before the popup. The saved tiers are read from the fullAndReduce list of the activity row.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The unchecked warnings come from casting the fullAndReduce value to a list of maps.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class FullReduceCreateActivityTest {

    @Rule
    public final Net net = new Net();

    private FullReduceCreateActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    private void open(String activityId) {
        Intent intent = new Intent(App.appliction, FullReduceCreateActivity.class).putExtra("activityId", activityId);
        activity = Robolectric.buildActivity(FullReduceCreateActivity.class, intent).setup().get();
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

    private List<Map<String, Object>> ofType(String type) {
        return Net.store().filter("manage_activity", "activityType", type);
    }

    /**
     * Only the tier at adapter position 0 is edited, and its view holder must already be laid out
     * for findViewHolderForAdapterPosition to return it.
     */
    private void tier(int id, String text) {
        RecyclerView tiers = (RecyclerView) activity.findViewById(R.id.rv_shop_coupon_create);
        ((EditText) tiers.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).setText(text);
    }

    /** 确定创建, then 确认 in the confirmation popup. */
    private void confirm() {
        click(R.id.tv_create);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confirm_btn).performClick();
        Net.settle();
    }

    // #61 a new 满减 once the running one has ended: a tier of spend and reduction
    @Test
    public void createsFullReduction() {
        // Ending activity 2 yesterday clears the way for a new 满减; the second test shows the
        // refusal when this is skipped.
        Net.store().find("manage_activity", "id", 2L).put("endTime", DateUtils.getOldDate(-1));
        open("0");
        // A tier row is added first, so position 0 exists before tier() types into it.
        click(R.id.ll_continue_add);
        tier(R.id.et_full, "30");
        tier(R.id.et_reduce, "5");
        click(R.id.cb_agree);
        confirm();
        // The new row is index 1 of type 2, after activity 2.
        List<Map<String, Object>> tiers = (List<Map<String, Object>>) ofType("2").get(1).get("fullAndReduce");
        assertEquals("30", tiers.get(0).get("fullcase"));
        assertEquals("5", tiers.get(0).get("reducecase"));
        assertTrue(activity.isFinishing());
    }

    // a reduction above the spend is refused; so is a second 满减 while one runs
    @Test
    public void refusesLargeReductionOrSecondActivity() {
        open("0");
        click(R.id.ll_continue_add);
        // Spend 5 with reduction 8 is refused on the screen, so only the create button is tapped
        // and no popup is confirmed.
        tier(R.id.et_full, "5");
        tier(R.id.et_reduce, "8");
        click(R.id.cb_agree);
        click(R.id.tv_create);
        assertEquals("优惠金额不可高于消费金额", ShadowToast.getTextOfLatestToast());
        // Raising the spend to 50 passes the screen's check, so the popup is confirmed and the
        // refusal comes from the server while activity 2 still runs.
        tier(R.id.et_full, "50");
        confirm();
        assertEquals("满减活动数量已达上限", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    // #61 the waiting 满减 opens with its tiers; a digit typed onto a shown amount is saved as a plain number
    @Test
    public void editsTierOfWaitingFullReduction() {
        // A start 3 days ahead makes activity 2 waiting, so it opens for editing with its tiers.
        Net.store().find("manage_activity", "id", 2L).put("startTime", DateUtils.getOldDate(3));
        open("2");
        RecyclerView tiers = (RecyclerView) activity.findViewById(R.id.rv_shop_coupon_create);
        ((EditText) tiers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_full)).append("0");
        click(R.id.cb_agree);
        confirm();
        List<Map<String, Object>> saved = (List<Map<String, Object>>) Net.store().find("manage_activity", "id", 2L).get("fullAndReduce");
        assertEquals("250", saved.get(0).get("fullcase"));
        assertEquals("3", saved.get(0).get("reducecase"));
        // The second tier keeps its spend of 50, so editing one tier leaves the others as they
        // were.
        assertEquals("50", saved.get(1).get("fullcase"));
        assertTrue(activity.isFinishing());
    }
}
