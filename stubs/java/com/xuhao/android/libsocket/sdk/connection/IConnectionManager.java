// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: a channel to
// one server.
package com.xuhao.android.libsocket.sdk.connection;

import com.xuhao.android.libsocket.impl.PulseManager;
import com.xuhao.android.libsocket.sdk.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.SocketActionAdapter;

public interface IConnectionManager {

    OkSocketOptions getOption();

    void option(OkSocketOptions options);

    void registerReceiver(SocketActionAdapter receiver);

    void unRegisterReceiver(SocketActionAdapter receiver);

    /**
     * Connects on a background thread; the receivers hear of success or failure.
     */
    void connect();

    void disconnect();

    /**
     * The address that the next connect() uses.
     */
    void switchConnectionInfo(ConnectionInfo info);

    PulseManager getPulseManager();
}
