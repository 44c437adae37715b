/*
 * Walks the pay-password reset. The shop's phone is shown masked, a code is requested and a wrong
 * code is refused. The right code opens PersonalCenterSetApplyPwdActivity, where the new password,
 * typed twice, is saved on the shop row. The code is read back from Net.store() rather than
 * guessed, so the test works whatever code the request created.
 */
package com.lanvivan.draw_money.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.main.activity.PersonalCenterSetApplyPwdActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterCheckPhoneActivityTest {

    @Rule
    public final Net net = new Net();

    @Before
    public void logIn() {
        Net.signIn();
    }

    private static void submit(PersonalCenterCheckPhoneActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.p_c_check_p_yzm)).setText(code);
        activity.findViewById(R.id.p_c_check_p_submit).performClick();
        Net.settle();
    }

    // #117: the code sent to the shop's phone, a wrong code refused; the right one leads to the
    // new pay password, entered twice and saved
    @Test
    public void resetsThePayPassword() {
        PersonalCenterCheckPhoneActivity activity = Robolectric.buildActivity(PersonalCenterCheckPhoneActivity.class).setup().get();
        // 13800000000, read back below, is shown with its middle four digits starred.
        assertEquals("138****0000", ((TextView) activity.findViewById(R.id.p_c_check_p_phone_number)).getText().toString());
        activity.findViewById(R.id.p_c_check_p_get_yzm).performClick();
        Net.settle();
        String code = (String) Net.store().find("login_code", "tel", "13800000000").get("code");
        // Picks a code certain to be wrong: 000000, or 111111 if the stored code happens to be
        // 000000.
        submit(activity, "000000".equals(code) ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        submit(activity, code);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalCenterSetApplyPwdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The started intent is reused to build the next screen, so that screen gets whatever
        // extras the check passed on.
        PersonalCenterSetApplyPwdActivity setPwd = Robolectric.buildActivity(PersonalCenterSetApplyPwdActivity.class, next).setup().get();
        EditText grid = (EditText) ((ViewGroup) setPwd.findViewById(R.id.setpwd_grid)).getChildAt(0);
        // The same six digits entered twice, with a settle after each, act as the entry and its
        // confirmation.
        grid.setText("246810");
        Net.settle();
        grid.setText("246810");
        Net.settle();
        assertEquals("246810", Net.store().find("shop", "ID", 1001).get("payPass"));
        assertTrue(setPwd.isFinishing());
    }
}
