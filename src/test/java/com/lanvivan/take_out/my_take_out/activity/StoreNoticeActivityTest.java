/*
 * Robolectric tests for editing the shop notice. The screen opens with the notice given in its
 * intent, and the keep button sends the edited text for the shop in the shop_id preference. On
 * success the notice is stored on the shop's takeout_shopbase record and the screen finishes. For
 * a shop id with no record in the store, the server's message is shown in a toast and the screen
 * stays open.
 */
package com.lanvivan.take_out.my_take_out.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreNoticeActivityTest {

    @Rule
    public final Net net = new Net();

    private StoreNoticeActivity start(String shopId) {
        // shop_id is written before the activity is built so each test picks the shop; the intent
        // always carries the same starting notice.
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", shopId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreNoticeActivity.class)
                .putExtra("notice", "欢迎光临");
        return Robolectric.buildActivity(StoreNoticeActivity.class, intent).setup().get();
    }

    // #79 edit the shop notice
    @Test
    public void savesTheNotice() {
        StoreNoticeActivity activity = start("1");
        EditText notice = (EditText) activity.findViewById(R.id.et_notice);
        assertEquals("欢迎光临", notice.getText().toString());
        notice.setText("今日全场八折");
        activity.findViewById(R.id.bt_keep).performClick();
        Net.settle();
        assertEquals("今日全场八折", Net.store().find("takeout_shopbase", "ShopID", 1).get("shopnotice"));
        assertTrue(activity.isFinishing());
    }

    // a shop the server does not know: its message shows and the screen stays
    @Test
    public void unknownShopShowsTheMessage() {
        // Shop 9 has no record, so the save is answered with an error message instead of
        // finishing.
        StoreNoticeActivity activity = start("9");
        activity.findViewById(R.id.bt_keep).performClick();
        Net.settle();
        assertEquals("店铺不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
