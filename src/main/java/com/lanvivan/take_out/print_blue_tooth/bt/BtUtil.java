package com.lanvivan.take_out.print_blue_tooth.bt;

import android.bluetooth.BluetoothAdapter;

/**
 * 蓝牙工具: the adapter calls of the printer connection screen. A phone without Bluetooth (a null
 * adapter) counts as switched off.
 */
public class BtUtil {

    /**
     * 蓝牙是否打开
     */
    public static boolean isOpen(BluetoothAdapter adapter) {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 搜索蓝牙设备: a search already running starts again; the devices found arrive as
     * BluetoothDevice.ACTION_FOUND broadcasts.
     */
    public static void searchDevices(BluetoothAdapter adapter) {
        // Without a Bluetooth adapter nothing is searched.
        if (adapter == null) {
            return;
        }
        // Cancelling first makes each call a fresh search rather than leaving the running one.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }

    /**
     * 停止搜索
     */
    public static void cancelDiscovery(BluetoothAdapter adapter) {
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }
}
