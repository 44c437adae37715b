package com.lanvivan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写: the type of the value (or of the default value when reading) picks the
 * typed getter or setter, so a value is read back with a default of the type it was saved with.
 */
public class SPutils {

    private static final String FILE_NAME = "share_data";

    /**
     * 保存数据; String, Integer, Boolean, Float and Long are stored as such, anything else as its
     * toString(); null removes the key.
     */
    public static void setParam(Context context, String key, Object object) {
        // Both methods use the same file and private mode, so getParam sees what setParam wrote.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Double and any other type come back only as a string, through getParam with a String
            // or other default.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk in the background; the new value is visible in memory at once.
        editor.apply();
    }

    /**
     * 读取数据; the default value's type picks the getter, and the default comes back when the key
     * is absent.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default must have the stored value's type; a typed getter on a value of another type
        // throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A String default, any other type, or null reads a string.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
