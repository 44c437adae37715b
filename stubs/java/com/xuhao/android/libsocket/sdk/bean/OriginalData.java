// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: one packet read
// from the server.
package com.xuhao.android.libsocket.sdk.bean;

public class OriginalData {

    private byte[] bodyBytes;

    public OriginalData(byte[] bodyBytes) {
        this.bodyBytes = bodyBytes;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }
}
