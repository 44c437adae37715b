// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: the address of
// a socket server.
package com.xuhao.android.libsocket.sdk;

public class ConnectionInfo {

    private String ip;
    private int port;

    public ConnectionInfo(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return ip + ":" + port;
    }
}
