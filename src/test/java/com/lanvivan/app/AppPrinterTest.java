/*
 * Checks that App.onCreate reconnects the Bluetooth printer whose name was saved. The test sets up
 * an enabled adapter with one bonded device of that name, saves the name and an is_dismiss flag,
 * and clears the PrintUtil singleton so start-up acts as in a fresh process. It then runs
 * onCreate, drains the main looper, and takes is_dismiss turning false as the sign that the
 * reconnect ran.
 */
package com.lanvivan.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.lanvivan.take_out.PrintUtil;
import com.lanvivan.utils.SPutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppPrinterTest {

    // #93 at start the app reconnects the printer it used last (saved by its name)
    @Test
    public void reconnectsTheSavedPrinterAtStart() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Without BLUETOOTH_CONNECT granted, the app cannot read the bonded devices or their
        // names.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer58");
        // The only bonded device carries the saved name, so a match by name can find only this
        // printer.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        SPutils.setParam(app, "blue_name", "Printer58");
        SPutils.setParam(app, "is_dismiss", true);

        // A new process: no print service yet (Robolectric keeps static fields between tests).
        Field instance = PrintUtil.class.getDeclaredField("printUtil");
        // The static field is private, so it is made writable before being set to null.
        instance.setAccessible(true);
        instance.set(null, null);
        app.onCreate();
        // Anything onCreate posts to the main looper runs here, before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, SPutils.getParam(app, "is_dismiss", true));
    }
}
