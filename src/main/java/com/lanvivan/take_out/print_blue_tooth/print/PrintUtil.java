package com.lanvivan.take_out.print_blue_tooth.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.lanvivan.utils.SPutils;
import com.zj.btsdk.BluetoothService;

/**
 * 默认蓝牙打印机: the printer chosen on the connection screen. Its name is kept under "blue_name",
 * where the app's printer looks for it (App reconnects to it at start, BluetoothStateReceiver and
 * PrintSetActivity follow its state), its address under "blue_address". Setting the address
 * connects the app's printer service (take_out.PrintUtil) to that device.
 */
public class PrintUtil {

    private static final String DEFAULT_NAME = "blue_name";
    private static final String DEFAULT_ADDRESS = "blue_address";

    /**
     * 是否绑定了打印机: the default printer is among the devices paired with the phone.
     */
    public static boolean isBondPrinter(Context context, BluetoothAdapter adapter) {
        String name = getDefaultBluetoothDeviceName(context);
        // No stored name means no printer has been chosen.
        if (adapter == null || TextUtils.isEmpty(name)) {
            return false;
        }
        // Compared by name only, the one key read here. A paired device with a null name never
        // matches.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (name.equals(device.getName())) {
                return true;
            }
        }
        return false;
    }

    public static String getDefaultBluethoothDeviceAddress(Context context) {
        // Gives "" when no address has been kept yet.
        return (String) SPutils.getParam(context, DEFAULT_ADDRESS, "");
    }

    public static String getDefaultBluetoothDeviceName(Context context) {
        return (String) SPutils.getParam(context, DEFAULT_NAME, "");
    }

    /**
     * 设置默认打印机: keeps the address and connects the app's printer service to the device; its
     * connection state then comes back through that service's handler.
     */
    public static void setDefaultBluetoothDeviceAddress(Context context, String address) {
        // The address is stored before connecting, so it is kept even if the connection fails.
        SPutils.setParam(context, DEFAULT_ADDRESS, address);
        BluetoothService service = com.lanvivan.take_out.PrintUtil.getInstance(context).getmService();
        // Any running search is stopped and the old connection closed before the new connect,
        // since a search slows the connection attempt.
        service.cancelDiscovery();
        service.stop();
        service.connect(service.getDevByMac(address));
    }

    public static void setDefaultBluetoothDeviceName(Context context, String name) {
        SPutils.setParam(context, DEFAULT_NAME, name);
    }
}
