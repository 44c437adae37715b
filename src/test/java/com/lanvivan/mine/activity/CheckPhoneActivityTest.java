/*
 * Drives the phone-check screen in its two modes, chosen by the "style" extra. Style "1" changes
 * the security phone, first through the old number and then through a new one. Style "0" verifies
 * the shop's phone before the pay-password screen opens. Each test signs in, types, clicks and
 * settles Net, then reads the code kept in the store's login_code table, so no SMS is needed.
 * Results are checked in toasts and in the shop record with ID 1001.
 */
package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvivan.Net;
import com.lanvivan.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckPhoneActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        Net.signIn();
    }

    /**
     * Style "1" is the phone-change flow and "0" is the pay-password reset, as the two tests use
     * them.
     */
    private static CheckPhoneActivity open(String style) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckPhoneActivity.class).putExtra("style", style);
        return Robolectric.buildActivity(CheckPhoneActivity.class, intent).setup().get();
    }

    private static void type(CheckPhoneActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Net is settled after every click, so whatever the click sets going has finished before the
     * test reads toasts, the store or the next activity.
     */
    private static void click(CheckPhoneActivity activity, int id) {
        activity.findViewById(id).performClick();
        Net.settle();
    }

    /**
     * Looks up the code the store holds for a number, so the code request for that same number
     * must have been clicked first.
     */
    private static String code(String tel) {
        return (String) Net.store().find("login_code", "tel", tel).get("code");
    }

    // #101: the old number (a wrong one is refused) and its code, then the new number and its
    // code: the shop's security phone changes
    @Test
    public void changesTheSecurityPhone() {
        CheckPhoneActivity activity = open("1");
        type(activity, R.id.check_phone_number, "13800000009");
        // 13800000009 is not the shop's phone, so the code request is refused with a toast and the
        // test retries with the right number.
        click(activity, R.id.check_phone_get_yzm);
        assertEquals("原手机号不正确", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.check_phone_number, "13800000000");
        click(activity, R.id.check_phone_get_yzm);
        type(activity, R.id.check_phone_yzm, code("13800000000"));
        click(activity, R.id.check_phone_submit);
        // Passing the old-number check reveals the new-number part of the same screen. The second
        // submit reuses check_phone_yzm to carry the new number's code.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.new_phone_num_part).getVisibility());
        type(activity, R.id.new_check_phone_number, "13900000001");
        click(activity, R.id.new_check_phone_get_yzm);
        type(activity, R.id.check_phone_yzm, code("13900000001"));
        click(activity, R.id.check_phone_submit);
        assertEquals("13900000001", Net.store().find("shop", "ID", 1001).get("tel"));
        assertTrue(activity.isFinishing());
    }

    // #102: the code to the shop's phone, then the new pay password twice
    @Test
    public void resetsThePayPassword() {
        CheckPhoneActivity activity = open("0");
        // In style "0" the code is requested before any number is typed, so it goes to the shop's
        // own phone, which the next lines read as 13800000000.
        click(activity, R.id.check_phone_get_yzm);
        type(activity, R.id.check_phone_number, "13800000000");
        type(activity, R.id.check_phone_yzm, code("13800000000"));
        click(activity, R.id.check_phone_submit);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetApplyPwdActivity.class.getName(), next.getComponent().getClassName());
        SetApplyPwdActivity setPwd = Robolectric.buildActivity(SetApplyPwdActivity.class, next).setup().get();
        EditText grid = (EditText) ((ViewGroup) setPwd.findViewById(R.id.setpwd_grid)).getChildAt(0);
        // The grid's first EditText takes the password twice, as entry and then confirmation, and
        // each entry is settled before the screen saves it.
        grid.setText("135790");
        Net.settle();
        grid.setText("135790");
        Net.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", Net.store().find("shop", "ID", 1001).get("payPass"));
    }
}
