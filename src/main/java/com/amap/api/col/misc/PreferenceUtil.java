/*
 * Reads and writes single values in a private SharedPreferences file, choosing the typed accessor
 * from the runtime class name of the value or the default. String, Integer, Boolean, Float and
 * Long are handled; other types are neither written nor read.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceUtil {

    public static void putValue(Context context, String fileName, String key, Object value) {
        // A null value throws here, since its class is needed to choose the accessor.
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();

        if ("String".equals(type)) {
            edit.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if ("Boolean".equals(type)) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if ("Float".equals(type)) {
            edit.putFloat(key, ((Float) value).floatValue());
        } else if ("Long".equals(type)) {
            edit.putLong(key, ((Long) value).longValue());
        }

        // commit writes synchronously and runs even when the type matched nothing, saving an
        // unchanged editor.
        edit.commit();
    }

    public static Object getValue(Context context, String fileName, String key, Object defValue) {
        // The default's class decides the getter, so callers must pass a default of the stored
        // type, for example 0L for a long.
        String type = defValue.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sp.getString(key, (String) defValue);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, ((Integer) defValue).intValue());
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, ((Boolean) defValue).booleanValue());
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, ((Float) defValue).floatValue());
        } else if ("Long".equals(type)) {
            return sp.getLong(key, ((Long) defValue).longValue());
        }

        // Reached for any unsupported default type, regardless of what the file holds.
        return null;
    }

}
