/*
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.net:okgo), which no registry serves. It carries
 * only the members that the project calls and does the real work over okhttp 3.4.1: post/get make
 * the requests (see request.BaseRequest), cancelTag cancels the calls of a tag, and the chained
 * setters of App.initOkgo configure the one shared OkHttpClient.
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.CookieStore;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    private static Application context;
    private static OkGo instance;

    private long connectTimeout = 60 * 1000;
    private long readTimeout = 60 * 1000;
    private long writeTimeout = 60 * 1000;
    private int retryCount;
    private CookieStore cookieStore;
    private String logTag;
    private Level logLevel;
    private OkHttpClient client;
    /** Kept across rebuilt clients, so that cancelTag finds every call. */
    private final Dispatcher dispatcher = new Dispatcher();

    private OkGo() {
    }

    public static void init(Application app) {
        context = app;
    }

    /** The application given to init; the persistent cookie store keeps its cookies there. */
    public static Context getContext() {
        return context;
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** Logs each request and its answer at the level under the tag; false turns the logging off. */
    public synchronized OkGo debug(String tag, Level level, boolean isDebug) {
        OkLogger.debug(tag, isDebug);
        logTag = tag;
        logLevel = isDebug ? level : null;
        client = null;
        return this;
    }

    public synchronized OkGo setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        client = null;
        return this;
    }

    public synchronized OkGo setReadTimeOut(long readTimeOut) {
        this.readTimeout = readTimeOut;
        client = null;
        return this;
    }

    public synchronized OkGo setWriteTimeOut(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        client = null;
        return this;
    }

    /** NO_CACHE is the only mode: answers are never cached. */
    public OkGo setCacheMode(CacheMode cacheMode) {
        return this;
    }

    /** Without a cache there is no cache time to keep. */
    public OkGo setCacheTime(long cacheTime) {
        return this;
    }

    /** How many times a request that fails to connect or read is sent again. */
    public synchronized OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public synchronized OkGo setCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
        client = null;
        return this;
    }

    public synchronized int getRetryCount() {
        return retryCount;
    }

    /** The client with the current settings, built again after a setter changed them. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .dispatcher(dispatcher)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            if (cookieStore != null) {
                final CookieStore store = cookieStore;
                builder.cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        store.saveCookies(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return store.loadCookies(url);
                    }
                });
            }
            if (logLevel != null) {
                final Logger logger = Logger.getLogger(logTag);
                final Level level = logLevel;
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        logger.log(level, "--> " + request.method() + " " + request.url());
                        long start = System.currentTimeMillis();
                        Response response = chain.proceed(request);
                        logger.log(level, "<-- " + response.code() + " " + request.url()
                                + " (" + (System.currentTimeMillis() - start) + "ms)");
                        return response;
                    }
                });
            }
            client = builder.build();
        }
        return client;
    }

    /** Cancels the waiting and running calls made with this tag; their results are dropped. */
    public void cancelTag(Object tag) {
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
