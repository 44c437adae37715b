/*
 * Drives the buy-and-gift activity form. Preferences are seeded, the screen is opened with an
 * activity id extra and settled, then fields are typed and clicked, and creation is confirmed
 * through a dialog. Saved results are checked in the manage_activity table reached through
 * Net.store(). One test edits activity 7 and checks its stored gift count. Another opens id 0,
 * picks a product on the picker screen and a different product as the gift. The last shows that
 * the back key raises a quit dialog instead of closing the screen.
 */
package com.lanvivan.take_out.shop_manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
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

@RunWith(RobolectricTestRunner.class)
public class BuyGiftActivityTest {

    @Rule
    public final Net net = new Net();

    private BuyGiftActivity activity;

    @Before
    public void setUp() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
    }

    /**
     * Opening with "0" gives an empty form for a new activity, while "7" loads the stored activity
     * with that id.
     */
    private void open(String activityId) {
        Intent intent = new Intent(App.appliction, BuyGiftActivity.class).putExtra("activityId", activityId);
        activity = Robolectric.buildActivity(BuyGiftActivity.class, intent).setup().get();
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
        // The confirmation dialog must be the latest one shown. Its positive button sends the
        // request, so a second settle follows the click.
        ShadowDialog.getLatestDialog().findViewById(R.id.not_title_positive).performClick();
        Net.settle();
    }

    /**
     * Returns the manage_activity rows whose activityType equals the given string; the create test
     * takes index 1 of type "7".
     */
    private List<Map<String, Object>> ofType(String type) {
        return Net.store().filter("manage_activity", "activityType", type);
    }

    // #67 the waiting 买赠 opens filled in (product, counts, stock); more gifts per order are saved
    @Test
    public void editsBuyGift() {
        open("7");
        assertEquals("酸梅汤", text(R.id.et_buy_shop));
        assertEquals("赠送本商品", text(R.id.et_gift));
        assertEquals("2", text(R.id.et_full_num));
        assertEquals("100", text(R.id.et_custom_num));
        type(R.id.et_gift_num, "2");
        click(R.id.cb_agree);
        create();
        // The row is looked up by the Long 7L, and giftcount is compared as the Long 2L, so the
        // store is expected to hold these numbers as Long values.
        assertEquals(2L, Net.store().find("manage_activity", "id", 7L).get("giftcount"));
        assertTrue(activity.isFinishing());
    }

    // #67 a new 买赠: the product from the picker, another product as the gift
    @Test
    public void createsBuyGift() {
        open("0");
        click(R.id.et_gift);
        // Tapping the gift field before a product is chosen only shows a warning, so the product
        // picker must run first.
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        click(R.id.ll_select_good);
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals("buyGift", select.getStringExtra("activity"));
        // The picker's answer comes back with request code 401, carrying product id "1" and its
        // name.
        shadowOf(activity).receiveResult(select, 401, new Intent().putExtra("id", "1").putExtra("name", "宫保鸡丁饭"));
        click(R.id.et_gift);
        // The gift choice appears in a popup window. Its button for another product is found
        // through the application's latest popup and clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_present_other_commodity).performClick();
        type(R.id.et_gift_name, "酸梅汤");
        type(R.id.et_full_num, "1");
        type(R.id.et_gift_num, "1");
        click(R.id.cb_agree);
        create();
        // Index 1 means the store already held one activity of type "7" before this test added its
        // own.
        Map<String, Object> created = ofType("7").get(1);
        assertEquals("1", created.get("productid"));
        assertEquals("酸梅汤", created.get("giftname"));
        // No stock was typed, yet the created row is expected to hold 999999999 as its inventory.
        assertEquals(999999999L, created.get("inventory"));
    }

    // #67 the back key asks before leaving: the screen stays while the quit dialog shows
    @Test
    public void backKeyKeepsScreenWhileAsking() {
        open("0");
        type(R.id.et_full_num, "2");
        // Both the down and the up events are sent, as a full key press would send them, and the
        // looper is idled before checking.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // isFinishing stays false while the dialog shows, so the key alone did not close the
        // screen.
        assertFalse(activity.isFinishing());
    }
}
