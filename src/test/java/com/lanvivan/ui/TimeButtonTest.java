/*
 * Shows a TimeButton, sets a click listener, and advances the main looper to follow its countdown.
 * A click must run the listener once, disable the button and show 60 seconds left. At 30 s it
 * shows the remaining time and is still disabled. After 61 s in all it is enabled again with its
 * idle text.
 */
package com.lanvivan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** "Get code" (CheckCodeActivity, ForgetPwdCheckPhoneActivity): a tap sends and locks the button for 60 s. */
@RunWith(RobolectricTestRunner.class)
public class TimeButtonTest {

    private int sent;

    @Test
    public void tapSendsThenCountsDownAndEnablesAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeButton button = new TimeButton(activity, null);
        activity.setContentView(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sent++;
            }
        });

        button.performClick();
        assertEquals(1, sent);
        assertFalse(button.isEnabled());
        assertEquals("60秒后重新获取", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30秒后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());

        // 31 more seconds makes 61 in all, one past the 60-second lock, so the button must have
        // reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }
}
