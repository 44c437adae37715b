/*
 * Checks the app-update offer. Bringing up the take-out screen is expected to start UpdateService,
 * which checkVersion then builds and runs by hand before settling. With the stored version
 * unchanged nothing is started. After NewVersion is raised in the takeout_app_version row,
 * VersionUpdataActivity should be offered with a title and a download URL.
 */
package com.lanvivan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.allenliu.versionchecklib.core.VersionDialogActivity;
import com.lanvivan.Net;
import com.lanvivan.app.App;
import com.lanvivan.main.activity.VersionUpdataActivity;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    @Rule
    public final Net net = new Net();

    /** Runs the version check that the take-out screen starts when it comes to the front. */
    private void checkVersion() {
        // The shop id is written before the screen is built, so it is already in place during
        // setup.
        SPutils.setParam(App.appliction, "shop_id", "1");
        ActivityController<TakeOutActivity> screen = Robolectric.buildActivity(TakeOutActivity.class).setup();
        Net.settle();
        screen.pause().stop().destroy();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric only records started services; this loop drains that queue and builds
        // UpdateService from each matching intent, skipping any other service the screen started.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (started.getComponent().getClassName().equals(UpdateService.class.getName())) {
                // startCommand(0, 1) passes no flags and start id 1, as for a first start.
                Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1);
            }
        }
        Net.settle();
    }

    // #35: a newer version on the server offers the download; the current one offers nothing
    @Test
    public void offersANewerVersion() {
        checkVersion();
        // With the seeded row unchanged, no activity has been started, so an offer only follows a
        // version change in the store.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Raising NewVersion to 2 on the row whose telType is 2 is what makes the second check
        // find a newer version.
        Net.store().find("takeout_app_version", "telType", 2).put("NewVersion", "2");
        checkVersion();
        Intent offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VersionUpdataActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("版本更新", offer.getStringExtra(VersionDialogActivity.EXTRA_TITLE));
        assertEquals("http://app.example/download/shop.apk", offer.getStringExtra(VersionDialogActivity.EXTRA_DOWNLOAD_URL));
    }
}
