// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: a TCP client
// over java.net.Socket. Each packet, read or written, is a 4-byte big-endian length
// followed by that many body bytes; the callbacks of SocketActionAdapter run on the main thread.
package com.xuhao.android.libsocket.sdk;

import android.app.Application;
import android.content.Context;

import com.xuhao.android.libsocket.impl.ConnectionManagerImpl;
import com.xuhao.android.libsocket.sdk.connection.IConnectionManager;

public class OkSocket {

    private static Context context;

    /**
     * Keeps the application, which the callbacks get as their Context.
     */
    public static void initialize(Application application, boolean isDebug) {
        context = application;
        ConnectionManagerImpl.debug = isDebug;
    }

    /**
     * A new channel to the address; it connects when connect() is called.
     */
    public static IConnectionManager open(ConnectionInfo connectionInfo) {
        return new ConnectionManagerImpl(context, connectionInfo);
    }
}
