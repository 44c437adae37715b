// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: the callbacks
// of a channel, all empty; they are called on the main thread.
package com.xuhao.android.libsocket.sdk;

import android.content.Context;

import com.xuhao.android.libsocket.sdk.bean.IPulseSendable;
import com.xuhao.android.libsocket.sdk.bean.ISendable;
import com.xuhao.android.libsocket.sdk.bean.OriginalData;

public abstract class SocketActionAdapter {

    public void onSocketConnectionSuccess(Context context, ConnectionInfo info, String action) {
    }

    public void onSocketConnectionFailed(Context context, ConnectionInfo info, String action, Exception e) {
    }

    /**
     * e is null when disconnect() ended the channel, else what broke it.
     */
    public void onSocketDisconnection(Context context, ConnectionInfo info, String action, Exception e) {
    }

    public void onSocketReadResponse(Context context, ConnectionInfo info, String action, OriginalData data) {
    }

    public void onSocketWriteResponse(Context context, ConnectionInfo info, String action, ISendable data) {
    }

    public void onPulseSend(Context context, ConnectionInfo info, IPulseSendable data) {
    }
}
