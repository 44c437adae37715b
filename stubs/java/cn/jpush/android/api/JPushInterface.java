// Stand-in for the JPush Android SDK (cn.jpush.android.api), a push service host that is not
// rebuilt here. It keeps the alias and tags it is given and reports success; no push arrives from
// it. The constants hold the SDK's real values, so that the manifest's intent filters and
// MyReceiver match the broadcasts that a test or a run sends in its place.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPush";

    private static boolean debugMode;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        // Only logs here; the real SDK starts its push service.
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        // Always answers code 0 here; the real SDK answers after its server replies, possibly with
        // an error code.
        report(callback, alias, null);
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.tags = new LinkedHashSet<>(tags);
        report(callback, null, JPushInterface.tags);
    }

    /**
     * Stand-in read-back: the alias last set.
     */
    public static String getAlias() {
        return alias;
    }

    /**
     * Stand-in read-back: the tags last set.
     */
    public static Set<String> getTags() {
        return Collections.unmodifiableSet(tags);
    }

    private static void report(final TagAliasCallback callback, final String alias, final Set<String> tags) {
        if (debugMode) {
            Log.d(TAG, "alias " + alias + ", tags " + tags);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
