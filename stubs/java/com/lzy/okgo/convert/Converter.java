/*
 * Stand-in for the OkGo 2.x HTTP library (com.lzy.net:okgo), which no registry serves: turns an
 * answer into the callback's type. It is called on okhttp's thread, before the callbacks run.
 */
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertSuccess(Response response) throws Exception;
}
