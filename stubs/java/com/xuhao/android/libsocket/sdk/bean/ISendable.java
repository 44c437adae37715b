// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: a packet to
// write, header and body as they go on the wire.
package com.xuhao.android.libsocket.sdk.bean;

public interface ISendable {
    byte[] parse();
}
