package com.lanvivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.take_out.activity.TakeOutActivity;
import com.lanvivan.utils.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.Charset;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /**
     * Resets the seed store before each test, so changes such as cancelling order 2002 do not
     * carry into the next test.
     */
    @Rule
    public final Net net = new Net();

    private ActivityController<TakeOutActivity> controller;
    private TakeOutActivity activity;

    @Before
    public void openTheApp() {
        // Saved before the activity is built, so it already has a user and shop when it loads on
        // setup.
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        SPutils.setParam(App.appliction, "user_name", "好味小厨");
        // Every data source gets a 3000 ms duration and no preparation delay, so the notification
        // sound can start and isPlaying can hold.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(3000, 0);
            }
        });
        controller = Robolectric.buildActivity(TakeOutActivity.class).setup();
        activity = controller.get();
        // Lets the first list loads finish before any test counts rows.
        Net.settle();
    }

    @After
    public void close() {
        // Takes the activity through pause, stop and destroy after each test.
        controller.pause().stop().destroy();
    }

    /** What the push service broadcasts for a notification of the type (e.g. "15_2001"). */
    private void push(String action, String type) {
        // The type is placed inside the JSON text as it is, so it must not contain a quote.
        Intent intent = new Intent(action).addCategory("com.lanvivan").setPackage("com.lanvivan")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\"}")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1);
        App.appliction.sendBroadcast(intent);
        // idle runs the receiver and whatever it posts, and settle then waits for the HTTP calls
        // that it starts.
        shadowOf(Looper.getMainLooper()).idle();
        Net.settle();
    }

    private int newOrders() {
        // Only valid after setup has inflated the layout and attached the adapter.
        return ((RecyclerView) activity.findViewById(R.id.recycler_newOrder)).getAdapter().getItemCount();
    }

    // #33: a new-order push plays its sound; with automatic acceptance and printing on, the order is accepted and printed
    @Test
    public void acceptsAndPrintsANewOrderOnItsPush() {
        // Bluetooth is enabled and the printer service is connected to a made-up address, so the
        // print has a device to write to.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PrintUtil printer = PrintUtil.getInstance(App.appliction);
        printer.getmService().connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        SPutils.setParam(App.appliction, "is_dismiss", false);
        SPutils.setParam(App.appliction, Constant.IS_AUTO_RECEIPT, "1");
        SPutils.setParam(App.appliction, Constant.IS_AUTO_PRINT, "1");
        // Notes the bytes already written, so only this push's output is decoded below.
        int before = printer.getmService().getWritten().length;

        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "15_2001");
        assertTrue(Constant.mPlayer.isPlaying());
        assertEquals("accepted", Net.store().find("takeout_order", "id", "2001").get("state"));
        assertEquals(2, newOrders());
        byte[] all = printer.getmService().getWritten();
        // Decodes as GBK from the earlier length to the end, for example from 40 to 90 bytes
        // giving 50 new ones, and looks for the order mark there.
        assertTrue(new String(all, before, all.length - before, Charset.forName("GBK")).contains("#12"));
    }

    // #33: without automatic acceptance a new-order push only refreshes the list; a reminder push refreshes the reminders
    @Test
    public void refreshesTheListsOnTheirPush() {
        SPutils.setParam(App.appliction, Constant.IS_AUTO_RECEIPT, "0");
        // Edits the store directly before the push, so the reload that the push causes sees the
        // change.
        Net.store().find("takeout_order", "id", "2002").put("state", "cancelled");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "15_2001");
        assertEquals("new", Net.store().find("takeout_order", "id", "2001").get("state"));
        assertEquals(2, newOrders());

        Net.store().find("takeout_order", "id", "2006").put("reminded", true);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "19_2006");
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_reminder)).getAdapter().getItemCount());
    }

    // #34: tapping the notification while the app is open brings the take-out screen to the front
    @Test
    public void opensTheTakeOutScreenFromTheNotification() {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "15_2001");
        // The intent that the receiver started, taken from the application shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TakeOutActivity.class.getName(), next.getComponent().getClassName());
        // A mask test, because other flags may also be set on the intent.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
