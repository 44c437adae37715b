/*
 * Opens the per-person spend screen with a "perperson" extra of "25.0", types a price and taps
 * save through save. It then checks the stored consumeprice and whether the screen finishes. A
 * valid price is written and closes the screen, while the empty and zero cases leave 25.0 stored
 * and the screen open.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class AverageConsumptionActivityTest {

    @Rule
    public final Net net = new Net();

    private AverageConsumptionActivity activity;
    private EditText price;

    @Before
    public void setUp() {
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AverageConsumptionActivity.class)
                .putExtra("perperson", "25.0");
        activity = Robolectric.buildActivity(AverageConsumptionActivity.class, intent).setup().get();
        // The field starts with the extra's text, as savesThePrice asserts first.
        price = (EditText) activity.findViewById(R.id.et_per_person);
    }

    private void save(String text) {
        price.setText(text);
        activity.findViewById(R.id.bt_keep).performClick();
        Net.settle();
    }

    // #81 set the average spend per person
    @Test
    public void savesThePrice() {
        assertEquals("25.0", price.getText().toString());
        save("30");
        // "30" is stored as the double 30.0, so the assertion compares against a Double.
        assertEquals(30.0, Net.store().find("takeout_shopbase", "ShopID", 1).get("consumeprice"));
        assertTrue(activity.isFinishing());
    }

    // an empty price is not sent; a price of 0 is refused by the server
    @Test
    public void refusesEmptyOrZeroPrice() {
        save("");
        // This message comes without any store change.
        assertEquals("请输入人均消费", ShadowToast.getTextOfLatestToast());
        save("0");
        assertEquals("请输入正确的人均消费", ShadowToast.getTextOfLatestToast());
        // After both refused saves, the store still holds the 25.0 from the seeded data.
        assertEquals(25.0, Net.store().find("takeout_shopbase", "ShopID", 1).get("consumeprice"));
        assertFalse(activity.isFinishing());
    }
}
