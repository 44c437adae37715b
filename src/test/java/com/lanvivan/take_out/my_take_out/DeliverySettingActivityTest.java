/*
 * Robolectric tests for the delivery settings screen of shop 1, driven through its views and
 * checked against the records that the Net rule keeps in Net.store(). Each test starts from an
 * activity built in setUp, after the shared preference shop_id is set to "1", so the screen's
 * records are the ones under ShopID 1. The helpers click buttons and drain the main looper, type
 * into fields, and build list rows from the adapters. Net.settle() follows each step whose outcome
 * is then read from the store or the screen. Saved tiers are read back from the shopConfigureList
 * entry of the minetakeout_delivery record.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeliverySettingActivityTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own rule; the tests
     * reach its data only through the static Net.store() and Net.settle().
     */
    @Rule
    public final Net net = new Net();

    private DeliverySettingActivity activity;

    @Before
    public void setUp() {
        // Set before start() builds the activity; "1" matches the ShopID 1 that every assertion
        // looks up.
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
        activity = start();
    }

    private static DeliverySettingActivity start() {
        // setup() takes the activity through create, start and resume; settling afterwards lets
        // the loaded delivery settings reach the views before a test reads them.
        DeliverySettingActivity activity = Robolectric.buildActivity(DeliverySettingActivity.class).setup().get();
        Net.settle();
        return activity;
    }

    private View row(int list, int position) {
        // Returns a row made fresh by the adapter rather than the child on screen, so a click on
        // it acts through whatever listeners the adapter attached to that view.
        ListView view = (ListView) activity.findViewById(list);
        return view.getAdapter().getView(position, null, view);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Draining the main looper runs work the click posted, such as a toast or a list refresh,
        // before the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> savedTiers() {
        // Unchecked cast: the tiers are stored as a list of maps, one map per tier in saved order.
        return (List<Map<String, Object>>) Net.store().find("minetakeout_delivery", "ShopID", 1).get("shopConfigureList");
    }

    // #85 platform delivery: the first tier is always on, a second one is added
    @Test
    public void savesPlatformTiers() {
        // Two platform tiers are listed when the screen opens, and the minimum order amount starts
        // at 20.
        assertEquals(2, ((ListView) activity.findViewById(R.id.lv_set_platform_delivery)).getAdapter().getCount());
        assertEquals("20", text(R.id.edit_delivery_amount));
        // Clicking the second row's ll_platform view turns that tier on; after saving, both tiers
        // are stored, the second with an assumefee of "8".
        row(R.id.lv_set_platform_delivery, 1).findViewById(R.id.ll_platform).performClick();
        type(R.id.edit_delivery_amount, "25");
        click(R.id.bt_keep);
        Net.settle();
        assertEquals(2, savedTiers().size());
        assertEquals("8", savedTiers().get(1).get("assumefee"));
        // The typed 25 replaces the start price of 20, and a successful save closes the screen.
        assertEquals("25", Net.store().find("minetakeout_delivery", "ShopID", 1).get("deliverystartprice"));
        assertTrue(activity.isFinishing());
    }

    // #85 self delivery with a distance tier; shown again when the screen opens next
    @Test
    public void savesSelfDelivery() {
        click(R.id.im_self_delivery);
        // Switching to self delivery empties the minimum amount field, so 15 has to be typed again
        // later.
        assertEquals("", text(R.id.edit_delivery_amount));
        click(R.id.ll_add_delivery_method);
        // The distance list has a row only after ll_add_delivery_method is clicked; its fields are
        // filled in place on the adapter's view.
        View tier = row(R.id.lv_set_delivery_distance, 0);
        ((EditText) tier.findViewById(R.id.ed_distance_start)).setText("0");
        ((EditText) tier.findViewById(R.id.ed_distance_end)).setText("3");
        ((EditText) tier.findViewById(R.id.et_time)).setText("40");
        ((EditText) tier.findViewById(R.id.ed_money)).setText("6");
        type(R.id.edit_delivery_amount, "15");
        type(R.id.edit_delivery_time, "40");
        click(R.id.bt_keep);
        Net.settle();
        assertEquals("1", Net.store().find("minetakeout_delivery", "ShopID", 1).get("deliveryway"));
        assertEquals("商家配送", Net.store().find("takeout_shopbase", "ShopID", 1).get("deliveryway"));
        // The typed 40 comes back as a Long, not a string, and takeout_shopbase records the
        // delivery way as text as well.
        assertEquals(40L, savedTiers().get(0).get("delivertime"));
        assertTrue(activity.isFinishing());

        // A new activity reads the saved settings back: one distance tier and the amount 15.
        activity = start();
        assertEquals(1, ((ListView) activity.findViewById(R.id.lv_set_delivery_distance)).getAdapter().getCount());
        assertEquals("15", text(R.id.edit_delivery_amount));
    }

    // the minimum order amount is required, and a self-delivery tier must be filled in
    @Test
    public void refusesMissingAmountOrTier() {
        // An empty amount is refused with a toast before anything else is checked.
        type(R.id.edit_delivery_amount, "");
        click(R.id.bt_keep);
        assertEquals("请设置起送金额", ShadowToast.getTextOfLatestToast());
        click(R.id.im_self_delivery);
        click(R.id.ll_add_delivery_method);
        type(R.id.edit_delivery_amount, "15");
        click(R.id.bt_keep);
        // With an amount set, the added but empty tier is refused on its start distance; the
        // stored way stays "2" and the screen stays open.
        assertEquals("起始距离不能为空", ShadowToast.getTextOfLatestToast());
        Net.settle();
        assertEquals("2", Net.store().find("minetakeout_delivery", "ShopID", 1).get("deliveryway"));
        assertFalse(activity.isFinishing());
    }
}
