package com.lanvivan.okgo.callback;

import com.lanvivan.okgo.util.Convert;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the JSON body of the answer into the bean that the callback names: the type argument of
 * new JsonCallback<Bean>() {...} or new DialogCallback<Bean>(activity) {...}.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        // This reads the bean type from the type argument of the anonymous subclass. A subclass
        // without a concrete type argument breaks this cast or the parse.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The body stream can be read only once, so nothing can read it again after this.
        return Convert.fromJson(response.body().charStream(), type);
    }
}
