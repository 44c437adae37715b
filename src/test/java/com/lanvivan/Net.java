package com.lanvivan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

import com.lanvivan.app.App;
import com.lanvivan.utils.SPutils;
import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;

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
    private static final long TIMEOUT_MS = 15000;

    @Override
    protected void before() throws Exception {
        backend().reset();
        // ButterKnife's click debounce is re-armed by a runnable posted to the main looper; a test
        // that ended right after a click leaves it disarmed for the next test in this JVM.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The cooperation state is set by the marketing home from the stand-in; a new process
        // starts without it, and Robolectric keeps the app's static fields between tests.
        App.isYJ = 0;
        // Likewise both event buses: screens of earlier tests that never unregistered would get
        // this test's events.
        Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Override
    protected void after() {
        // Lets the frames that the test's windows asked for run while the test's app still stands;
        // left for the next test, they would run before its app is set up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The running stand-in (started on first use; each call points "server.url" at it). */
    public static Backend backend() {
        return Backend.start();
    }

    public static Store store() {
        return backend().store();
    }

    /** The login that LoginActivity saves, for the seeded shop owner (user 1001 of shop 1). */
    public static void signIn() {
        SPutils.setParam(App.appliction, "unique", "1001");
        SPutils.setParam(App.appliction, "shop_id", "1");
        SPutils.setParam(App.appliction, "user_phone", "13800000000");
        SPutils.setParam(App.appliction, "user_name", "好味小厨");
    }

    /** Lets one second pass on the main looper, then settles: a handled order reloads its list a second later. */
    public static void passASecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** No call of the app's HTTP client is queued or running (its first call is slow to start). */
    private static boolean appCallsDone() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0;
    }

    /**
     * Runs the main looper until the stand-in has no request in flight, no new request arrived
     * nothing was posted to the main thread and the app has no HTTP call under way, for a few rounds
     * in a row.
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
            if (backend.inFlight() == 0 && count == seen && main.isIdle() && appCallsDone()) {
                quiet++;
            } else {
                quiet = 0;
                seen = count;
            }
        }
    }
}
