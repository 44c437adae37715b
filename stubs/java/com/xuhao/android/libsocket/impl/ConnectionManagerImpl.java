// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: one channel
// over java.net.Socket. connect() opens the socket on a background thread; a reader thread splits
// what arrives into packets (4-byte big-endian length, then the body); writes go out one by one on
// a writer thread in pieces of singlePackageBytes. Every callback is posted to the main thread.
package com.xuhao.android.libsocket.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuhao.android.libsocket.sdk.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.bean.IPulseSendable;
import com.xuhao.android.libsocket.sdk.bean.OriginalData;
import com.xuhao.android.libsocket.sdk.connection.IConnectionManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ConnectionManagerImpl implements IConnectionManager {

    public static boolean debug;

    private static final String TAG = "OkSocket";
    private static final int CONNECT_TIMEOUT = 3 * 1000;
    private static final String ACTION_CONNECTION_SUCCESS = "action_connection_success";
    private static final String ACTION_CONNECTION_FAILED = "action_connection_failed";
    private static final String ACTION_DISCONNECTION = "action_disconnection";
    private static final String ACTION_READ_RESPONSE = "action_read_response";

    /**
     * The channel's threads do not keep the process alive.
     */
    static final ThreadFactory THREADS = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "OkSocket");
            thread.setDaemon(true);
            return thread;
        }
    };

    private final Context context;
    private ConnectionInfo info;
    private OkSocketOptions options = OkSocketOptions.getDefault();
    private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PulseManager pulseManager = new PulseManager(this);
    private Socket socket;
    private ExecutorService writer;
    private boolean connecting;

    public ConnectionManagerImpl(Context context, ConnectionInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public OkSocketOptions getOption() {
        return options;
    }

    @Override
    public void option(OkSocketOptions options) {
        this.options = options;
    }

    @Override
    public void registerReceiver(SocketActionAdapter receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    @Override
    public void unRegisterReceiver(SocketActionAdapter receiver) {
        receivers.remove(receiver);
    }

    @Override
    public synchronized void switchConnectionInfo(ConnectionInfo info) {
        if (info != null) {
            this.info = info;
        }
    }

    @Override
    public PulseManager getPulseManager() {
        return pulseManager;
    }

    @Override
    public synchronized void connect() {
        if (socket != null || connecting) {
            return;
        }
        connecting = true;
        final ConnectionInfo target = info;
        THREADS.newThread(new Runnable() {
            @Override
            public void run() {
                open(target);
            }
        }).start();
    }

    private void open(final ConnectionInfo target) {
        final Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(target.getIp(), target.getPort()), CONNECT_TIMEOUT);
        } catch (final IOException e) {
            closeQuietly(s);
            synchronized (this) {
                connecting = false;
            }
            log("connection to " + target + " failed: " + e);
            post(new Dispatch() {
                @Override
                void to(SocketActionAdapter receiver) {
                    receiver.onSocketConnectionFailed(context, target, ACTION_CONNECTION_FAILED, e);
                }
            });
            return;
        }
        synchronized (this) {
            connecting = false;
            socket = s;
            writer = Executors.newSingleThreadExecutor(THREADS);
        }
        log("connected to " + target);
        post(new Dispatch() {
            @Override
            void to(SocketActionAdapter receiver) {
                receiver.onSocketConnectionSuccess(context, target, ACTION_CONNECTION_SUCCESS);
            }
        });
        THREADS.newThread(new Runnable() {
            @Override
            public void run() {
                read(s, target);
            }
        }).start();
    }

    private void read(Socket s, final ConnectionInfo target) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            byte[] head = new byte[4];
            while (true) {
                in.readFully(head);
                // The header here is always 4 bytes, big-endian. OkSocket instead reads it through
                // the header protocol set in its options.
                int length = ByteBuffer.wrap(head).order(ByteOrder.BIG_ENDIAN).getInt();
                if (length < 0) {
                    throw new IOException("bad packet length " + length);
                }
                byte[] body = new byte[length];
                int chunk = Math.max(1, options.getReadSingleTimeBufferBytes());
                for (int done = 0; done < length; done += chunk) {
                    in.readFully(body, done, Math.min(chunk, length - done));
                }
                final OriginalData data = new OriginalData(body);
                post(new Dispatch() {
                    @Override
                    void to(SocketActionAdapter receiver) {
                        receiver.onSocketReadResponse(context, target, ACTION_READ_RESPONSE, data);
                    }
                });
            }
        } catch (IOException e) {
            // This stub never reopens a dropped channel, while OkSocket's default reconnection
            // manager retries it.
            close(s, e);
        }
    }

    @Override
    public void disconnect() {
        Socket s;
        synchronized (this) {
            s = socket;
        }
        if (s != null) {
            close(s, null);
        }
    }

    /**
     * Ends the channel of s, once; e is null when disconnect() asked for it.
     */
    void close(Socket s, final Exception e) {
        final ConnectionInfo target;
        synchronized (this) {
            if (socket != s) {
                return;
            }
            socket = null;
            writer.shutdown();
            target = info;
        }
        pulseManager.dead();
        closeQuietly(s);
        log("disconnected from " + target + (e == null ? "" : ": " + e));
        post(new Dispatch() {
            @Override
            void to(SocketActionAdapter receiver) {
                receiver.onSocketDisconnection(context, target, ACTION_DISCONNECTION, e);
            }
        });
    }

    /**
     * Drops the channel because the server stopped answering the pulses.
     */
    void pulseLost(int times) {
        Socket s;
        synchronized (this) {
            s = socket;
        }
        if (s != null) {
            close(s, new IOException("no answer to " + times + " pulses"));
        }
    }

    /**
     * Writes the pulse on the writer thread, then tells the receivers.
     */
    synchronized void sendPulse(final IPulseSendable pulse) {
        if (socket == null) {
            return;
        }
        final Socket s = socket;
        final ConnectionInfo target = info;
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    write(s, pulse.parse());
                } catch (IOException e) {
                    close(s, e);
                    return;
                }
                post(new Dispatch() {
                    @Override
                    void to(SocketActionAdapter receiver) {
                        receiver.onPulseSend(context, target, pulse);
                    }
                });
            }
        });
    }

    private void write(Socket s, byte[] bytes) throws IOException {
        OutputStream out = s.getOutputStream();
        int piece = Math.max(1, options.getSinglePackageBytes());
        for (int done = 0; done < bytes.length; done += piece) {
            out.write(bytes, done, Math.min(piece, bytes.length - done));
        }
        out.flush();
    }

    private void post(final Dispatch dispatch) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SocketActionAdapter receiver : receivers) {
                    dispatch.to(receiver);
                }
            }
        });
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private static void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    private abstract static class Dispatch {
        abstract void to(SocketActionAdapter receiver);
    }
}
