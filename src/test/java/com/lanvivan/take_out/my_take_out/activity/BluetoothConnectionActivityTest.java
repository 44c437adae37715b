/*
 * Drives the Bluetooth device-picking screen under Robolectric with a shadowed adapter and one
 * remote device named Printer58. setUp grants the connect and scan permissions, enables the
 * adapter and creates the device before it builds the activity, so the screen starts against an
 * enabled adapter. Each test sends system broadcasts that carry that device, then reads the first
 * row's state text and the values the screen saved through SPutils.
 */
package com.lanvivan.take_out.my_take_out.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.utils.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BluetoothConnectionActivityTest {

    private Application app;
    private BluetoothAdapter adapter;
    private BluetoothDevice printer;
    private BluetoothConnectionActivity activity;
    private ListView devices;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the activity is built, so the screen's discovery
        // start, asserted first in the pairing test, is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Both tests find this same address, so the list can hold one row only.
        printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer58");
        activity = Robolectric.buildActivity(BluetoothConnectionActivity.class).setup().get();
        devices = (ListView) activity.findViewById(R.id.lv_checkout_equipment);
    }

    /**
     * Puts the device in EXTRA_DEVICE, as the screen's receivers read it, and idles the main
     * looper so those receivers run before the next assertion.
     */
    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String state() {
        // Builds a fresh view for row 0 from the adapter rather than reading an on-screen child,
        // so the text reflects the adapter's current data without a layout pass.
        return ((TextView) devices.getAdapter().getView(0, null, devices).findViewById(R.id.tv_ble_state)).getText().toString();
    }

    // #90 a found printer is paired by a tap, then becomes the app's printer; once its link is up
    // the print settings show it connected
    @Test
    public void pairsAndConnectsAFoundPrinter() {
        assertTrue(adapter.isDiscovering());
        broadcast(BluetoothDevice.ACTION_FOUND);
        // A second ACTION_FOUND for the same device must not add a row; the count stays at 1.
        broadcast(BluetoothDevice.ACTION_FOUND);
        assertEquals(1, devices.getAdapter().getCount());
        assertEquals("未配对", state());

        View row = devices.getAdapter().getView(0, null, devices);
        row.performClick();
        // Bond state and the bonded set change on the shadows before the bond broadcast, because
        // the screen reads them when it reacts.
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        assertEquals("已连接", state());
        assertEquals("Printer58", SPutils.getParam(app, "blue_name", ""));
        assertEquals("00:11:22:33:44:55", SPutils.getParam(app, "blue_address", ""));
        assertEquals("00:11:22:33:44:55", ((TextView) activity.findViewById(R.id.tv_connection_equipment)).getText().toString());

        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED);
        // The default of true in getParam makes the check fail if the connect broadcast never
        // wrote the key.
        assertEquals(false, SPutils.getParam(app, "is_dismiss", true));
    }

    // a printer paired before is chosen at once
    @Test
    public void choosesAPairedPrinter() {
        // Set before ACTION_FOUND so the row is listed as already paired, and a single tap then
        // chooses it without a bond broadcast.
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        broadcast(BluetoothDevice.ACTION_FOUND);
        assertEquals("已配对", state());
        devices.getAdapter().getView(0, null, devices).performClick();
        assertEquals("已连接", state());
        assertEquals("Printer58", SPutils.getParam(app, "blue_name", ""));
    }
}
