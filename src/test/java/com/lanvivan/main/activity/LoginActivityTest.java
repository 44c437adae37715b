/*
 * Covers the login screen against the Net rule's backend. The login helper builds the screen,
 * types the phone and password, clicks submit and settles before returning the activity, so each
 * test can inspect the started activity and the latest toast. Tests cover a successful login with
 * the saved account values, the backend's refusals, and input the screen rejects before sending
 * any request.
 */
package com.lanvivan.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanvivan.Net;
import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final Net net = new Net();

    /**
     * Each call builds a new LoginActivity, so the second login in a test does not reuse the first
     * screen.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_pw)).setText(password);
        activity.findViewById(R.id.login_submit).performClick();
        Net.settle();
        return activity;
    }

    // #2: the seeded phone and password log in, save the account and open TakeOutActivity
    @Test
    public void logsInAndOpensTakeOut() {
        LoginActivity activity = login("13800000000", "123456");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakeOutActivity.class.getName(), next.getComponent().getClassName());
        // Login saves the account as unique 1001, shop_id 1 and the shop's name.
        assertEquals("1001", SPutils.getParam(App.appliction, "unique", ""));
        assertEquals("1", SPutils.getParam(App.appliction, "shop_id", ""));
        assertEquals("好味小厨", SPutils.getParam(App.appliction, "user_name", ""));
    }

    // #2: a wrong password or an unknown phone shows the stand-in's message and stays on the screen
    @Test
    public void wrongPasswordShowsTheMessage() {
        LoginActivity activity = login("13800000000", "654321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An unknown phone gets a different message from a wrong password.
        login("13900000000", "123456");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }

    // #2: the button acts only with an 11-digit phone and a password of 6 or more characters
    @Test
    public void submitNeedsElevenDigitsAndSixCharacters() {
        // The request count stays the same for a 10-digit phone and for a 5-character password, so
        // neither input reaches the backend.
        int before = Net.backend().requestCount();
        assertNull(shadowOf(login("1380000000", "12345678")).getNextStartedActivity());
        assertNull(shadowOf(login("13800000000", "12345")).getNextStartedActivity());
        assertEquals(before, Net.backend().requestCount());
    }
}
