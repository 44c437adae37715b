/*
 * Covers resetting the pay password for a signed-in shop. checkPhone requests an SMS code, reads
 * it back from the backend store, submits it and builds the password screen from the Intent that
 * follows. type then fills the six-digit grid, first for the entry and then for the repeat. The
 * tests check the saved payPass and the is_paypaw preference on a match, and the toast, the reset
 * prompt and the unchanged password on a mismatch or an empty code.
 */
package com.lanvivan.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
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
public class ForgetPwdCheckPhoneActivityTest {

    @Rule
    public final Net net = new Net();

    /**
     * The application context is used to read saved preferences through SPutils.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Signing in as shop 1001 makes the check screen show that shop's phone, 13800000000.
        Net.signIn();
    }

    /** Types the six digits into the pay-password grid (its hidden field). */
    private static void type(PersonalCenterSetApplyPwdActivity activity, String digits) {
        ((EditText) ((ViewGroup) activity.findViewById(R.id.setpwd_grid)).getChildAt(0)).setText(digits);
        // Settling after each entry matters because the second matching entry saves through the
        // backend.
        Net.settle();
    }

    private static PersonalCenterSetApplyPwdActivity checkPhone() {
        ForgetPwdCheckPhoneActivity check = Robolectric.buildActivity(ForgetPwdCheckPhoneActivity.class).setup().get();
        check.findViewById(R.id.forget_pwd_check_code_get_yzm).performClick();
        Net.settle();
        // Reading the code from the login_code store makes the test independent of how codes are
        // generated.
        String code = (String) Net.store().find("login_code", "tel", "13800000000").get("code");
        ((EditText) check.findViewById(R.id.forget_pwd_check_code_yzm)).setText(code);
        check.findViewById(R.id.forget_pwd_check_phone_submit).performClick();
        Net.settle();
        Intent next = shadowOf(check).getNextStartedActivity();
        // come_from "chand_pwd" puts the password screen in change mode for an existing pay
        // password.
        assertEquals("chand_pwd", next.getStringExtra("come_from"));
        return Robolectric.buildActivity(PersonalCenterSetApplyPwdActivity.class, next).setup().get();
    }

    // #5: SMS code to the stored phone → the new pay password twice: saved, and the screen closes
    @Test
    public void setsThePayPassword() {
        PersonalCenterSetApplyPwdActivity setPwd = checkPhone();
        type(setPwd, "654321");
        // After the first six digits the prompt changes to ask for the repeat; nothing is saved
        // yet.
        assertEquals("请再次输入支付密码", ((TextView) setPwd.findViewById(R.id.setpwd_tv_apply)).getText().toString());
        type(setPwd, "654321");
        assertTrue(setPwd.isFinishing());
        assertEquals("654321", Net.store().find("shop", "ID", 1001).get("payPass"));
        // Besides payPass, a successful save stores is_paypaw as true in the preferences.
        assertEquals(true, SPutils.getParam(app, "is_paypaw", false));
    }

    // #5: an empty code is refused; two different entries start over
    @Test
    public void emptyCodeAndDifferentEntries() {
        ForgetPwdCheckPhoneActivity check = Robolectric.buildActivity(ForgetPwdCheckPhoneActivity.class).setup().get();
        assertEquals("13800000000", ((TextView) check.findViewById(R.id.forget_pwd_check_phone_number)).getText().toString());
        check.findViewById(R.id.forget_pwd_check_phone_submit).performClick();
        Net.settle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // An empty code is refused before any next screen is started.
        assertNull(shadowOf(check).getNextStartedActivity());
        PersonalCenterSetApplyPwdActivity setPwd = checkPhone();
        type(setPwd, "654321");
        type(setPwd, "111111");
        // A mismatched repeat shows a toast, returns the prompt to the first one and keeps the
        // seeded password 123456.
        assertEquals("两次密码不一样，请重新设置", ShadowToast.getTextOfLatestToast());
        assertEquals("请设置小二拼团支付密码", ((TextView) setPwd.findViewById(R.id.setpwd_tv_apply)).getText().toString());
        assertEquals("123456", Net.store().find("shop", "ID", 1001).get("payPass"));
    }
}
