package com.lanvivan.take_out;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lanvivan.utils.SPutils;

/**
 * Follows Bluetooth being switched off and the saved printer ("blue_name") connecting or
 * dropping, and keeps "is_dismiss" (true: no printer connected) in step, as App's printer handler
 * does for the connections it makes. App registers it for the actions it listens to.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {

    private static final String TAG = "BluetoothStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            Log.e(TAG, "蓝牙状态: " + state);
            // Turning off counts too, so the printer is marked gone before Bluetooth is fully off.
            if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                SPutils.setParam(context, "is_dismiss", true);
            }
            // State changes carry no device, so none of the checks below apply to them.
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        String printer = (String) SPutils.getParam(context, "blue_name", "");
        // Only the saved printer, matched by exact name, changes the flag. Other devices and an
        // empty saved name are ignored.
        if (device == null || TextUtils.isEmpty(printer) || !printer.equals(device.getName())) {
            return;
        }
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            // The saved printer connected, so is_dismiss becomes false.
            SPutils.setParam(context, "is_dismiss", false);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            SPutils.setParam(context, "is_dismiss", true);
        }
    }
}
