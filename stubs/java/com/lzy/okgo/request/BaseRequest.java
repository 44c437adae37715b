/*
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.net:okgo), which no registry serves: the common
 * part of a request. It collects the tag and the params, sends the request over okhttp 3.4.1 to the
 * URL that stubs.ServerUrl gives, converts the answer on okhttp's thread with the callback's
 * convertSuccess, and runs the callback on the main thread: onBefore, then onSuccess or onError,
 * then onAfter.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import stubs.ServerUrl;

public abstract class BaseRequest<R extends BaseRequest> {

    final String url;
    Object tag;
    /** Each key with its values, in the order they were added. */
    final Map<String, List<String>> params = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    /** Builds the okhttp request for the URL (already pointed at the server) with the params. */
    abstract Request buildRequest(String url);

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * Sets the value of a param, replacing the values it had; with isReplace false the value is
     * added beside them. A null value is left out.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            List<String> values = params.get(key);
            if (values == null) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            if (isReplace.length == 0 || isReplace[0]) {
                values.clear();
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /**
     * Sends the request. onBefore runs before it is sent, on the main thread (a call from another
     * thread is handed to the main thread first); the result comes later through the main looper.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            send(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    send(callback);
                }
            });
        }
    }

    private <T> void send(final AbsCallback<T> callback) {
        callback.onBefore(this);
        final OkGo okGo = OkGo.getInstance();
        Request request = buildRequest(ServerUrl.rewrite(url));
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int retried;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && retried < okGo.getRetryCount()) {
                    retried++;
                    okGo.getOkHttpClient().newCall(call.request()).enqueue(this);
                    return;
                }
                deliver(call, callback, null, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliver(call, callback, null, response,
                                new IOException("HTTP " + response.code() + " " + call.request().url()));
                        return;
                    }
                    T t = callback.convertSuccess(response);
                    deliver(call, callback, t, response, null);
                } catch (Exception e) {
                    deliver(call, callback, null, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Runs the callback on the main thread. A call cancelled by cancelTag hands on no result, only
     * onAfter, which ends what onBefore began (DialogCallback closes its dialog there).
     */
    private static <T> void deliver(final Call call, final AbsCallback<T> callback, final T t,
                                    final Response response, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    callback.onAfter(null, e);
                    return;
                }
                if (e == null) {
                    callback.onSuccess(t, call, response);
                } else {
                    callback.onError(call, response, e);
                }
                callback.onAfter(t, e);
            }
        });
    }
}
