/*
 * Sends Bluetooth broadcasts through the application and reads the "is_dismiss" preference, which
 * the test treats as "the saved printer is not there". Each broadcast goes through send, which
 * idles the main looper so the receiver has run before the flag is read. A device counts as the
 * printer only when its name equals the stored "blue_name"; the test walks connect, an unrelated
 * disconnect, a printer disconnect, then a reconnect followed by Bluetooth switching off.
 */
package com.lanvivan.take_out;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.lanvivan.app.App;
import com.lanvivan.utils.SPutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class BluetoothStateReceiverTest {

    /**
     * Sends one broadcast, then idles the main looper so that any assertion after this call sees
     * the receiver's result.
     */
    private void send(Intent intent) {
        App.appliction.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean printerGone() {
        // An unset flag reads as true, so "no printer" is the starting assumption.
        return (Boolean) SPutils.getParam(App.appliction, "is_dismiss", true);
    }

    // #197: the saved printer connecting or dropping, and Bluetooth going off, keep "no printer" in step
    @Test
    public void followsThePrinterConnection() {
        // The stored name is what the receiver compares against, so it has to be written before
        // any broadcast is sent.
        SPutils.setParam(App.appliction, "blue_name", "小票打印机");
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("小票打印机");
        BluetoothDevice other = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(other).setName("耳机");

        send(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        assertEquals(false, printerGone());
        // The other device has a different name, so its disconnect has to leave the flag at false.
        send(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, other));
        assertEquals(false, printerGone());
        send(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        assertEquals(true, printerGone());

        send(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        // The printer's last event was a connect, yet the adapter switching off still has to set
        // the flag.
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        assertEquals(true, printerGone());
    }
}
