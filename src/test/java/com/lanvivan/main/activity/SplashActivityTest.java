/*
 * Checks where the splash screen sends the user after its delay, with the four runtime permissions
 * granted. With no login stored it opens the login screen, and once a "unique" value is saved
 * through SPutils it opens the take-out screen. Each call to the helper builds a fresh splash, so
 * each one sees the stored state at that moment.
 */
package com.lanvivan.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.lanvivan.Net;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final Net net = new Net();

    private String landsOn() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper's clock by five seconds lets the splash's delayed start of the
        // next screen run. With less time no activity has started yet, and getComponent() would be
        // called on a null intent.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // #1: with the permissions granted, the splash waits 5 s, then opens the login screen, or
    // TakeOutActivity when a login is saved
    @Test
    public void routesByTheSavedLogin() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        assertEquals(LoginActivity.class.getName(), landsOn());
        // Saving a "unique" value is what makes the second, freshly built splash pick the take-out
        // screen instead of login.
        SPutils.setParam(app, "unique", "1001");
        assertEquals(TakeOutActivity.class.getName(), landsOn());
    }
}
