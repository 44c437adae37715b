// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: the packet that
// PulseManager writes as the heartbeat.
package com.xuhao.android.libsocket.sdk.bean;

public interface IPulseSendable extends ISendable {
}
