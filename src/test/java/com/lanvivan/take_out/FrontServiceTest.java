/*
 * Checks that opening the take-out screen starts a service. That service, built from the same
 * intent, posts a foreground notification carrying the alert text, and tapping it leads back to
 * the take-out screen. The activity is destroyed before the service is built, so the notification
 * comes from the service's own start alone.
 */
package com.lanvivan.take_out;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.lanvivan.Net;
import com.lanvivan.app.App;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.utils.SPutils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FrontServiceTest {

    @Rule
    public final Net net = new Net();

    // #195: the take-out screen starts the service that keeps the app in the foreground for order alerts
    @Test
    public void keepsAnOngoingNotification() {
        // Stored before the activity is built, so the screen's startup has a shop id to read.
        SPutils.setParam(App.appliction, "shop_id", "1");
        ActivityController<TakeOutActivity> screen = Robolectric.buildActivity(TakeOutActivity.class).setup();
        Net.settle();
        // The intent the screen started is captured here and reused below to create the service.
        Intent started = shadowOf(screen.get()).getNextStartedService();
        screen.pause().stop().destroy();
        // Passes no flags and start id 1, as for a first start.
        FrontService service = Robolectric.buildService(FrontService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("正在接收新订单提醒", shadowOf(notification).getContentText());
        assertEquals(TakeOutActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
