/*
 * Checks that each of the security centre's two rows starts the right screen. The phone row opens
 * CheckPhoneActivity with style "1", which is the phone-change mode, and the pay-password row
 * opens ForgetPwdCheckPhoneActivity. No Net rule or sign-in is set up, since only the intents the
 * clicks start are read, in the order they were started.
 */
package com.lanvivan.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvivan.R;
import com.lanvivan.main.activity.ForgetPwdCheckPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityCenterActivityTest {

    // #77 the security centre leads to the manager's phone change and the pay password
    @Test
    public void opensPhoneChangeAndPayPassword() {
        SecurityCenterActivity activity = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        activity.findViewById(R.id.rl_change_phone).performClick();
        Intent phone = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckPhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("1", phone.getStringExtra("style"));
        activity.findViewById(R.id.rl_pay_pwd).performClick();
        assertEquals(ForgetPwdCheckPhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
