package com.lanvivan.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
public class WaitingEnterActivityTest {

    @Rule
    public final Net net = new Net();

    /** Sets the pay password as the withdrawal screen sends a shop without one: no come_from, no code. */
    private static PersonalCenterSetApplyPwdActivity setFirstPayPassword() {
        // Only "unique" is saved here, not a full sign-in. That is what this screen reads to find
        // the shop.
        SPutils.setParam(RuntimeEnvironment.getApplication(), "unique", "1001");
        PersonalCenterSetApplyPwdActivity activity = Robolectric.buildActivity(PersonalCenterSetApplyPwdActivity.class).setup().get();
        EditText grid = (EditText) ((ViewGroup) activity.findViewById(R.id.setpwd_grid)).getChildAt(0);
        // The same six digits go in twice, first as the entry and then as the confirmation. Each
        // is settled so the screen's reply arrives before the next input.
        grid.setText("246810");
        Net.settle();
        grid.setText("246810");
        Net.settle();
        return activity;
    }

    // #6: a first pay password set, the 入驻成功 panel shows and 再次登录 opens the login screen
    @Test
    public void showsSettledInAndGoesBackToLogin() {
        // The seeded pay password is cleared so the shop has none. With it in place the set needs
        // a code, as the next test shows.
        Net.store().find("shop", "ID", 1001).put("payPass", "");
        Intent next = shadowOf(setFirstPayPassword()).getNextStartedActivity();
        assertEquals("246810", Net.store().find("shop", "ID", 1001).get("payPass"));
        WaitingEnterActivity activity = Robolectric.buildActivity(WaitingEnterActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_success).getVisibility());
        activity.findViewById(R.id.tv_again).performClick();
        // Idling runs the work the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // #5, #6: a shop that has a pay password can't set a new one without the SMS code
    @Test
    public void aNewPayPasswordNeedsTheCode() {
        // Here payPass keeps its seeded 123456, so the same code-less attempt is refused and the
        // value doesn't change.
        setFirstPayPassword();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", Net.store().find("shop", "ID", 1001).get("payPass"));
    }
}
