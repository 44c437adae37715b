/*
 * Offers static helpers that turn JSON text or readers into objects and objects back into JSON
 * text, all through one shared Gson instance. The instance sits in a holder class, so it is built
 * the first time any helper runs. The Type overloads keep generic information, such as a List's
 * element type, that a Class argument would lose.
 */
package com.lanvivan.okgo.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Json常用转换类
 */
public class Convert {

    /**
     * The JVM initialises this nested class once, on first access, so the Gson instance is built
     * lazily without any explicit locking.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * Every helper routes through here, so all conversions share the same Gson settings.
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

     /**
      * Declares no exceptions, but Gson's parse exceptions are unchecked, so bad input still
      * throws here just as it does in the other overloads.
      */
     public static <T> T fromJson(String json, Type typeOfT) {
         return create().fromJson(json, typeOfT);
     }
    /**
     * Reads from a JsonReader the caller has already positioned, so the caller keeps control of
     * the stream.
     */
    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }
    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }


    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * Passing a Type lets generic objects such as lists keep their element type while they are
     * written.
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }
}
