// Stand-in for OkSocket 1.x (com.xuhao.android.libsocket), which no registry serves: the heartbeat
// of a channel. pulse() writes the pulse packet every pulseFrequency ms; feed() tells it the server
// answered; after more than pulseFeedLoseTimes pulses without a feed the channel is dropped.
package com.xuhao.android.libsocket.impl;

import com.xuhao.android.libsocket.sdk.bean.IPulseSendable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PulseManager {

    private final ConnectionManagerImpl manager;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(ConnectionManagerImpl.THREADS);
    private final AtomicInteger loseTimes = new AtomicInteger();
    private IPulseSendable sendable;
    private ScheduledFuture<?> beat;

    PulseManager(ConnectionManagerImpl manager) {
        this.manager = manager;
    }

    public synchronized void setPulseSendable(IPulseSendable sendable) {
        this.sendable = sendable;
    }

    /**
     * Starts the heartbeat, the first pulse now.
     */
    public synchronized void pulse() {
        dead();
        if (sendable == null) {
            return;
        }
        final IPulseSendable pulse = sendable;
        long period = manager.getOption().getPulseFrequency();
        beat = timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                int lost = loseTimes.incrementAndGet();
                if (lost > manager.getOption().getPulseFeedLoseTimes()) {
                    manager.pulseLost(lost - 1);
                } else {
                    manager.sendPulse(pulse);
                }
            }
        }, 0, period, TimeUnit.MILLISECONDS);
    }

    /**
     * The server answered a pulse.
     */
    public void feed() {
        loseTimes.set(0);
    }

    synchronized void dead() {
        if (beat != null) {
            beat.cancel(false);
            beat = null;
        }
        loseTimes.set(0);
    }
}
