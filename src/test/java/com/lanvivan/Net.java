package com.lanvivan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import backend.Store;

/**
 * The backend stand-in for a test: {@code @Rule public final Net net = new Net();} starts it once
 * (and points the app at it), puts its store back to the seed before each test; {@link #settle()}
 * lets the app's requests and their answers run through.
 */
public class Net extends ExternalResource {

    /** Quiet rounds (of ROUND_MS each) that end a settle; and how long a settle may take. */
    private static final int QUIET_ROUNDS = 10;
    private static final long ROUND_MS = 20;
    private static final long TIMEOUT_MS = 5000;

    @Override
    protected void before() {
        backend().reset();
    }

    /** The running stand-in (started on first use; each call points "server.url" at it). */
    public static Backend backend() {
        return Backend.start();
    }

    public static Store store() {
        return backend().store();
    }

    /**
     * Runs the main looper until the stand-in has no request in flight, no new request arrived
     * and nothing was posted to the main thread for a few rounds in a row.
     */
    public static void settle() {
        Backend backend = backend();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        int seen = backend.requestCount();
        int quiet = 0;
        while (quiet < QUIET_ROUNDS) {
            main.idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the backend stand-in is still busy after " + TIMEOUT_MS + " ms: "
                        + backend.inFlight() + " request(s) in flight");
            }
            try {
                Thread.sleep(ROUND_MS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            int count = backend.requestCount();
            if (backend.inFlight() == 0 && count == seen && main.isIdle()) {
                quiet++;
            } else {
                quiet = 0;
                seen = count;
            }
        }
    }
}
