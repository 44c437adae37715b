/*
 * Robolectric tests for the shop phone screen, opened with the phones extra in which the shop's
 * own number comes before "#" and other numbers come after it. The shop number is shown in a
 * TextView, and the other numbers are edited in et_other_tel. Keep sends them; on success
 * OtherShopTel is updated and the screen finishes.
 */
package com.lanvivan.take_out.my_take_out.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
public class StorePhoneActivityTest {

    @Rule
    public final Net net = new Net();

    private StorePhoneActivity activity;
    private EditText others;

    @Before
    public void setUp() {
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StorePhoneActivity.class)
                .putExtra("phones", "13800000000#");
        activity = Robolectric.buildActivity(StorePhoneActivity.class, intent).setup().get();
        others = (EditText) activity.findViewById(R.id.et_other_tel);
    }

    /**
     * Types into the other-numbers field, presses keep and settles the request, leaving the result
     * in the store and on screen.
     */
    private void save(String text) {
        others.setText(text);
        activity.findViewById(R.id.bt_keep).performClick();
        Net.settle();
    }

    // #80 the shop's number shows; the other contact numbers are saved
    @Test
    public void savesOtherNumbers() {
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_shop_tel)).getText().toString());
        assertEquals("", others.getText().toString());
        save("020-88886666");
        assertEquals("020-88886666", Net.store().find("takeout_shopbase", "ShopID", 1).get("OtherShopTel"));
        assertTrue(activity.isFinishing());
    }

    // a number that is not one is refused with the server's message
    @Test
    public void refusesAWrongNumber() {
        // Text that is not a number gets the server's format message; OtherShopTel keeps its empty
        // value and the screen stays open.
        save("电话");
        assertEquals("电话号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("", Net.store().find("takeout_shopbase", "ShopID", 1).get("OtherShopTel"));
        assertFalse(activity.isFinishing());
    }
}
