/*
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.net:okgo), which no registry serves: the callback
 * of a request. request.BaseRequest runs it on the main thread: onBefore before the request is
 * sent, then onSuccess with what convertSuccess made, or onError, then onAfter in both cases.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> implements Converter<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(T t, Call call, Response response);

    /** The request failed, the server answered with an HTTP error, or the answer did not convert. */
    public void onError(Call call, Response response, Exception e) {
        OkLogger.e("request failed: " + e);
    }

    public void onAfter(T t, Exception e) {
    }
}
