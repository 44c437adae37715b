/*
 * Tests the full gift screen, opened with activityId "0" for a new activity or an existing id to
 * edit one. Spend, gift name and agreement are filled in, and create() taps the create button and
 * confirms the dialog. The row is then checked in manage_activity under type 6 or by id. The stock
 * choice is a pair of radio buttons: rb1 is the unlimited default, and rb2 needs a typed count or
 * the create is refused with a toast. An ended activity is moved into the future first so the
 * screen accepts it for editing.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
public class FullGiftActivityTest {

    @Rule
    public final Net net = new Net();

    private FullGiftActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    /**
     * The activity id goes as a string extra, and the settle lets the screen load an existing
     * activity before its fields are read.
     */
    private void open(String activityId) {
        Intent intent = new Intent(App.appliction, FullGiftActivity.class).putExtra("activityId", activityId);
        activity = Robolectric.buildActivity(FullGiftActivity.class, intent).setup().get();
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
     * Returns the manage_activity rows of the given activityType.
     */
    private List<Map<String, Object>> ofType(String type) {
        return Net.store().filter("manage_activity", "activityType", type);
    }

    // #66 a new 满赠 with unlimited stock
    @Test
    public void createsFullGift() {
        open("0");
        type(R.id.et_full_money, "50");
        type(R.id.et_gift_name, "可乐");
        click(R.id.cb_agree);
        create();
        // The new row is read at index 1, so the store must hold one type 6 row before the test.
        Map<String, Object> created = ofType("6").get(1);
        assertEquals("可乐", created.get("giftname"));
        // With the default stock choice the inventory must be stored as 999999999.
        assertEquals(999999999L, created.get("inventory"));
        assertTrue(activity.isFinishing());
    }

    // a custom stock must be given; the agreement is one tap away
    @Test
    public void needsCustomStock() {
        open("0");
        // The agreement link starts MerchantAgreementActivity; the test then stays on the same
        // screen to fill in the form.
        click(R.id.tv_agreement);
        assertEquals(MerchantAgreementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        type(R.id.et_full_money, "50");
        type(R.id.et_gift_name, "可乐");
        // rb2 picks a custom stock but no count is typed, so the create tap ends in the toast and
        // no dialog is confirmed.
        click(R.id.rb2);
        click(R.id.cb_agree);
        click(R.id.tv_create);
        assertEquals("请输入自定义数量", ShadowToast.getTextOfLatestToast());
    }

    /** The ended activity moved to start in three days, as if it had been planned so. */
    private void makeWaiting(long id) {
        Map<String, Object> row = Net.store().find("manage_activity", "id", id);
        // A start 3 days ahead and an end 30 days ahead keep the end after the start, with both in
        // the future.
        row.put("startTime", DateUtils.getOldDate(3));
        row.put("endTime", DateUtils.getOldDate(30));
    }

    // #66 a waiting 满赠 opens filled in, its unlimited stock ticked; a new gift is saved
    @Test
    public void editsFullGift() {
        makeWaiting(6L);
        open("6");
        // Activity 6 must open with a spend of 88 and the unlimited stock button ticked.
        assertEquals("88", text(R.id.et_full_money));
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.rb1)).isChecked());
        type(R.id.et_gift_name, "柠檬茶");
        click(R.id.cb_agree);
        create();
        // The new gift name must overwrite row 6 itself.
        assertEquals("柠檬茶", Net.store().find("manage_activity", "id", 6L).get("giftname"));
    }
}
