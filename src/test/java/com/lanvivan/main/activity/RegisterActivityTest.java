/*
 * Walks shop registration and password reset through the login, phone, code and password screens.
 * step builds each screen from an Intent, resolves its class with classOf, fills fields, clicks a
 * button and settles. chain links the steps by feeding each screen the Intent the previous one
 * started and reads the SMS code from the backend store. The remaining tests start single screens
 * from hand-made Intents to check each screen's refusals.
 */
package com.lanvivan.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.take_out.activity.TakeOutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public final Net net = new Net();

    /** Starts the screen of the intent, types the texts into the fields, clicks the button. */
    private static Activity step(Intent intent, int button, Object... fieldsAndTexts) {
        Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        // The varargs alternate field id and text, so an odd count or a value of the wrong type
        // throws instead of being skipped.
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((EditText) activity.findViewById((Integer) fieldsAndTexts[i])).setText((String) fieldsAndTexts[i + 1]);
        }
        activity.findViewById(button).performClick();
        Net.settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the login screen's link through the code and the password screens; returns the last. */
    private static Activity chain(int link, String phone, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        Net.settle();
        // The code request must run before the store lookup below, which is where the code for
        // this phone appears.
        Activity register = step(shadowOf(login).getNextStartedActivity(), R.id.register_get_yzm, R.id.register_number, phone);
        String code = (String) Net.store().find("login_code", "tel", phone).get("code");
        Activity check = step(shadowOf(register).getNextStartedActivity(), R.id.check_code_submit, R.id.check_code_yzm, code);
        // The same password goes into both fields, so the match check passes.
        return step(shadowOf(check).getNextStartedActivity(), R.id.set_pwd_submit,
                R.id.set_pwd_et, password, R.id.set_pwd_again_et, password);
    }

    // #3: 快速注册 → phone → SMS code → password: the shop is registered and the screen closes back to login
    @Test
    public void registersAShop() {
        // 13900000000 is not registered yet, as sendCodeChecksThePhone shows, so it can register.
        Activity setPwd = chain(R.id.quick_register_tv, "13900000000", "abc123");
        assertEquals("密码设置成功，请登录", ShadowToast.getTextOfLatestToast());
        assertTrue(setPwd.isFinishing());
        assertEquals("abc123", Net.store().find("shop", "tel", "13900000000").get("pass"));
    }

    // #3: the new shop logs in and TakeOutActivity asks for its take-out settings, none of them set
    @Test
    public void aNewShopIsAskedForItsSettings() {
        chain(R.id.quick_register_tv, "13900000000", "abc123");
        // Login starts from an explicit Intent, and its next started activity builds
        // TakeOutActivity.
        Activity login = step(new Intent().setClassName("com.lanvivan", LoginActivity.class.getName()), R.id.login_submit,
                R.id.login_number, "13900000000", R.id.login_pw, "abc123");
        ActivityController<TakeOutActivity> takeOut = Robolectric.buildActivity(TakeOutActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        Net.settle();
        // The last showing dialog with the settings rows is kept; if none shows, checklist stays
        // null and the lookups below throw.
        Dialog checklist = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_set_a) != null) {
                checklist = dialog;
            }
        }
        for (int id : new int[]{R.id.tv_set_a, R.id.tv_set_b, R.id.tv_set_c, R.id.tv_set_d}) {
            assertEquals("未设置", ((TextView) checklist.findViewById(id)).getText().toString());
        }
        // The controller takes TakeOutActivity through the rest of its lifecycle before the test
        // ends.
        takeOut.pause().stop().destroy();
    }

    // #4: 忘记密码 → phone → SMS code → new password: the password is changed, back to login
    @Test
    public void resetsAForgottenPassword() {
        // The seeded phone 13800000000 goes through the same chain from the forgot-password link
        // and gets a new password.
        Activity setPwd = chain(R.id.forget_pw, "13800000000", "new654321");
        assertTrue(setPwd.isFinishing());
        assertEquals("new654321", Net.store().find("shop", "tel", "13800000000").get("pass"));
    }

    // #3, #4: a registered phone can't register, an unknown one can't reset, a short one is refused
    @Test
    public void sendCodeChecksThePhone() {
        Intent register = new Intent().setClassName("com.lanvivan", RegisterActivity.class.getName());
        // In register mode a phone that is already registered is refused.
        Activity activity = step(new Intent(register).putExtra("come_from", "register"), R.id.register_get_yzm,
                R.id.register_number, "13800000000");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // In forgot-password mode an unknown phone is refused.
        step(new Intent(register).putExtra("come_from", "forget_pwd"), R.id.register_get_yzm, R.id.register_number, "13900000000");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // Without come_from, a 10-digit phone is still refused by the length check.
        step(register, R.id.register_get_yzm, R.id.register_number, "1390000000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    // #3: submit is enabled from 4 characters of code; a wrong code shows the stand-in's message
    @Test
    public void codeMustBeLongEnoughAndRight() {
        Intent intent = new Intent().setClassName("com.lanvivan", CheckCodeActivity.class.getName())
                .putExtra("moneynum", "13900000000").putExtra("come_from", "register");
        Activity activity = step(intent, R.id.check_code_get_yzm, R.id.check_code_yzm, "123");
        // With only 3 characters typed, the submit button is not clickable.
        assertFalse(activity.findViewById(R.id.check_code_submit).isClickable());
        ((EditText) activity.findViewById(R.id.check_code_yzm)).setText("1234");
        assertTrue(activity.findViewById(R.id.check_code_submit).isClickable());
        // 1234 is long enough but differs from the code stored for this phone, so the backend
        // refuses it.
        activity.findViewById(R.id.check_code_submit).performClick();
        Net.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // #3, #4: the new password needs 6 characters, typed the same twice
    @Test
    public void passwordMustBeSixAndMatch() {
        Intent intent = new Intent().setClassName("com.lanvivan", SetPwdActivity.class.getName())
                .putExtra("moneynum", "13900000000").putExtra("come_from", "register");
        // A 5-character password is refused even when both fields match.
        step(intent, R.id.set_pwd_submit, R.id.set_pwd_et, "12345", R.id.set_pwd_again_et, "12345");
        assertEquals("密码至少6位", ShadowToast.getTextOfLatestToast());
        step(intent, R.id.set_pwd_submit, R.id.set_pwd_et, "123456", R.id.set_pwd_again_et, "123457");
        assertEquals("两次密码不一样，请重新设置", ShadowToast.getTextOfLatestToast());
    }
}
