/*
 * Carries the ConnectionInfo that OkSocketService switches to and reconnects with when a
 * disconnection reports this exception.
 */
package com.lanvivan.service;

import com.xuhao.android.libsocket.sdk.ConnectionInfo;

public class RedirectException extends RuntimeException {
    public ConnectionInfo redirectInfo;

    public RedirectException(ConnectionInfo redirectInfo) {
        this.redirectInfo = redirectInfo;
    }
}
