/*
 * Tests the settings screen: the store name and address it shows, the address row's call to the
 * operator, and the rename through StoreNameActivity. Setup signs in and stores the address and
 * operator phone through SPutils. It also resets the static SettingActivity.isfinish, which
 * decides whether a settings screen shown again after a rename finishes itself. The last test
 * checks that this close happens for the screen that started the rename and not for one built
 * afterwards.
 */
package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final Net net = new Net();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        Net.signIn();
        SPutils.setParam(app, "store_address", "北京市朝阳区建国路88号");
        SPutils.setParam(app, "yunying_phone_num", "4000000001");
        // The flag is static, so without this reset its value could carry over from one test into
        // the next.
        SettingActivity.isfinish = false;
    }

    // #97: name and address; the address row offers a call to the operator
    @Test
    public void showsTheStoreAndCallsForTheAddress() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("好味小厨", ((TextView) setting.findViewById(R.id.mine_setting_store_name_tv)).getText().toString());
        assertEquals("北京市朝阳区建国路88号", ((TextView) setting.findViewById(R.id.tv_shop_address)).getText().toString());
        setting.findViewById(R.id.mine_setting_store_address).performClick();
        Net.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("如需更换地址请联系小二拼团运营人员", ((TextView) dialog.findViewById(R.id.not_title_message)).getText().toString());
        // The negative button of this dialog places the call, using ACTION_CALL on the
        // yunying_phone_num value stored in setup.
        dialog.findViewById(R.id.not_title_negative).performClick();
        Intent call = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000001", call.getDataString());
    }

    // #98: the name row opens the rename; an empty name is refused; the new name is saved, and
    // the settings close when shown again
    @Test
    public void renamesTheStore() {
        // The controller is kept so that the same settings screen can be paused, stopped and
        // restarted after the rename.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        controller.get().findViewById(R.id.mine_setting_store_name).performClick();
        Net.settle();
        Intent rename = shadowOf(controller.get()).getNextStartedActivity();
        StoreNameActivity name = Robolectric.buildActivity(StoreNameActivity.class, rename).setup().get();
        EditText field = (EditText) name.findViewById(R.id.mine_setting_name_mph);
        assertEquals("好味小厨", field.getText().toString());
        // An empty name is refused with a toast, and the same field is then used for the valid
        // name.
        field.setText("");
        name.findViewById(R.id.mine_setting_name_submit).performClick();
        Net.settle();
        assertEquals("新店名不能为空", ShadowToast.getTextOfLatestToast());
        field.setText("好味小厨旗舰店");
        name.findViewById(R.id.mine_setting_name_submit).performClick();
        Net.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isFinishing());
        assertEquals("好味小厨旗舰店", Net.store().find("shop", "ID", 1001).get("ShopName"));
        // A successful rename updates both the shop record and the user_name value kept through
        // SPutils.
        assertEquals("好味小厨旗舰店", SPutils.getParam(app, "user_name", ""));
        // Bringing the settings back to the front through pause, stop and restart is what makes it
        // close after a rename.
        controller.pause().stop().restart();
        assertTrue(controller.get().isFinishing());
    }

    // #98: after a rename the settings close once; opened again, they stay when shown again
    @Test
    public void settingsOpenedAfterARenameStayOpen() {
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        first.get().findViewById(R.id.mine_setting_store_name).performClick();
        Net.settle();
        Intent rename = shadowOf(first.get()).getNextStartedActivity();
        StoreNameActivity name = Robolectric.buildActivity(StoreNameActivity.class, rename).setup().get();
        ((EditText) name.findViewById(R.id.mine_setting_name_mph)).setText("好味小厨旗舰店");
        name.findViewById(R.id.mine_setting_name_submit).performClick();
        Net.settle();
        first.pause().stop().restart();
        assertTrue(first.get().isFinishing());
        // A settings screen built after the first one closed is not finished on restart, so the
        // close applies once per rename.
        ActivityController<SettingActivity> again = Robolectric.buildActivity(SettingActivity.class).setup();
        again.pause().stop().restart();
        assertFalse(again.get().isFinishing());
    }
}
