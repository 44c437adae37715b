/*
 * Robolectric tests for the store settings overview of shop 1, which loads the shop's record from
 * the Net rule's store and fills one row per setting. Clicking a row starts another screen, and
 * some rows pass on the value they show as an intent extra. The controller is kept so a test can
 * pause and resume the activity, after which the screen shows a record that was changed in the
 * store in the meantime.
 */
package com.lanvivan.take_out.my_take_out;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.mine.activity.StorePictureActivity;
import com.lanvivan.take_out.my_take_out.activity.StoreNoticeActivity;
import com.lanvivan.take_out.my_take_out.activity.StorePhoneActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StoreSettingActivityTest {

    @Rule
    public final Net net = new Net();

    /**
     * Kept beside the activity so a test can drive lifecycle steps such as pause and resume.
     */
    private ActivityController<StoreSettingActivity> controller;
    private StoreSettingActivity activity;

    @Before
    public void setUp() {
        // Both preferences are set before setup(), so they are in place when the activity is
        // built.
        SPutils.setParam(RuntimeEnvironment.getApplication(), "unique", "1001");
        SPutils.setParam(RuntimeEnvironment.getApplication(), "shop_id", "1");
        controller = Robolectric.buildActivity(StoreSettingActivity.class).setup();
        activity = controller.get();
        Net.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, settles any request the click made, and returns the intent it started, or null if it
     * started none.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        Net.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    // #78 the overview of the store settings
    @Test
    public void showsStoreSettings() {
        assertEquals("欢迎光临，本店菜品现炒现做", text(R.id.tv_notice_content));
        assertEquals("13800000000", text(R.id.tv_store_mobile));
        assertEquals("幸福路1号", text(R.id.tv_store_address));
        assertEquals("09:00-21:00", text(R.id.tv_business_hours));
        assertEquals("平台配送", text(R.id.tv_delivery_setting));
        // The per-person value 25.0 is shown with a currency sign and unit, while its row passes
        // the bare "25.0".
        assertEquals("¥25.0元", text(R.id.tv_per_person));
    }

    // the rows hand the shown values to their screens, and a changed setting shows on return
    @Test
    public void rowsOpenTheirScreensAndChangesShowOnReturn() {
        assertEquals("欢迎光临，本店菜品现炒现做", click(R.id.rl_store_notice).getStringExtra("notice"));
        Intent phone = click(R.id.rl_store_mobile);
        assertEquals(StorePhoneActivity.class.getName(), phone.getComponent().getClassName());
        // The shop number is followed by "#" with nothing after it.
        assertEquals("13800000000#", phone.getStringExtra("phones"));
        assertEquals("25.0", click(R.id.rl_per_person).getStringExtra("perperson"));
        // The business hours row carries the delivery way, not the hours.
        assertEquals("平台配送", click(R.id.rl_business_hours).getStringExtra("deliveryWay"));
        assertEquals(StorePictureActivity.class.getName(), click(R.id.rl_store_pic).getComponent().getClassName());
        assertEquals(DeliverySettingActivity.class.getName(), click(R.id.rl_delivery_setting).getComponent().getClassName());
        assertEquals(TakeoutCategoryActivity.class.getName(), click(R.id.rl_takeout_category).getComponent().getClassName());
        assertEquals(BusinessQualificationActivity.class.getName(), click(R.id.rl_business_qualification).getComponent().getClassName());

        // The record is changed in the store directly; pausing and resuming makes the screen load
        // it again, so the new notice shows.
        Net.store().find("takeout_shopbase", "ShopID", 1).put("shopnotice", "今日八折");
        controller.pause().resume();
        Net.settle();
        assertEquals("今日八折", text(R.id.tv_notice_content));
    }
}
