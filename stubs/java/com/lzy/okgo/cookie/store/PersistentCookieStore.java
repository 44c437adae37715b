/*
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.net:okgo), which no registry serves: a cookie
 * store that keeps the cookies in memory and writes the persistent ones (those with an expiry) to
 * SharedPreferences of the application given to OkGo.init, so that they outlive the process.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "okgo_cookie";

    /** Cookies by name, domain and path, which together tell one cookie from another. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private final SharedPreferences prefs;

    public PersistentCookieStore() {
        Context context = OkGo.getContext();
        prefs = context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs != null) {
            // Each value is the cookie's domain, a line break, then the cookie as a Set-Cookie text.
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                String value = String.valueOf(entry.getValue());
                int lineBreak = value.indexOf('\n');
                HttpUrl url = lineBreak < 0 ? null : HttpUrl.parse("https://" + value.substring(0, lineBreak) + "/");
                Cookie cookie = url == null ? null : Cookie.parse(url, value.substring(lineBreak + 1));
                if (cookie != null) {
                    cookies.put(entry.getKey(), cookie);
                }
            }
        }
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        for (Cookie cookie : list) {
            String key = cookie.name() + "\n" + cookie.domain() + "\n" + cookie.path();
            boolean expired = cookie.expiresAt() < System.currentTimeMillis();
            if (expired) {
                cookies.remove(key);
            } else {
                cookies.put(key, cookie);
            }
            if (editor != null) {
                if (cookie.persistent() && !expired) {
                    editor.putString(key, cookie.domain() + "\n" + cookie);
                } else {
                    editor.remove(key);
                }
            }
        }
        if (editor != null) {
            editor.apply();
        }
    }

    @Override
    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Iterator<Cookie> iterator = cookies.values().iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                iterator.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
