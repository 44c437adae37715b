// Stand-in for the zj Bluetooth printer SDK (btsdk.jar, com.zj.btsdk), a printer host that is not
// rebuilt here. Devices come from the phone's BluetoothAdapter; connect() reports CONNECTING then
// CONNECTED through the Handler, as the SDK does, without opening a link; write() keeps what a
// print sends, which getWritten() reads back in place of the paper.
package com.zj.btsdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Set;

public class BluetoothService {

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_CONNECTION_LOST = 5;
    public static final int MESSAGE_UNABLE_CONNECT = 6;

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private final Handler handler;
    private final BluetoothAdapter adapter;
    private int state = STATE_NONE;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    public BluetoothService(Context context, Handler handler) {
        this.handler = handler;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * The devices paired with the phone.
     */
    public Set<BluetoothDevice> getPairedDev() {
        if (adapter == null) {
            return Collections.emptySet();
        }
        return adapter.getBondedDevices();
    }

    public BluetoothDevice getDevByMac(String mac) {
        if (adapter == null) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }

    public boolean cancelDiscovery() {
        return adapter != null && adapter.cancelDiscovery();
    }

    /**
     * Connects to the printer; with no device, or Bluetooth off, reports MESSAGE_UNABLE_CONNECT.
     */
    public synchronized void connect(BluetoothDevice device) {
        if (device == null || adapter == null || !adapter.isEnabled()) {
            setState(STATE_NONE);
            handler.obtainMessage(MESSAGE_UNABLE_CONNECT).sendToTarget();
            return;
        }
        setState(STATE_CONNECTING);
        setState(STATE_CONNECTED);
    }

    public synchronized void stop() {
        setState(STATE_NONE);
    }

    /**
     * Sends bytes to the connected printer. When Bluetooth went off meanwhile, the connection is
     * lost (MESSAGE_CONNECTION_LOST) and nothing is sent.
     */
    public synchronized void write(byte[] out) {
        if (state != STATE_CONNECTED) {
            return;
        }
        if (!adapter.isEnabled()) {
            state = STATE_NONE;
            handler.obtainMessage(MESSAGE_CONNECTION_LOST).sendToTarget();
            return;
        }
        written.write(out, 0, out.length);
    }

    /**
     * Stand-in read-back: every byte that write() sent to the printer so far.
     */
    public synchronized byte[] getWritten() {
        return written.toByteArray();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        handler.obtainMessage(MESSAGE_STATE_CHANGE, newState, -1).sendToTarget();
    }
}
