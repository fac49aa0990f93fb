/*
 * OooO0O0 writes each value through Base64Codec.encode and OooO00o reads it back through decode,
 * and both open the file via prefs(), so a value written under a key reads back as the same text.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-SDK private storage: values kept in preferences named after the SDK descriptor, their text
 * Base64-encoded.
 */
public final class oOO0 {
    public static SharedPreferences prefs(Context context, SdkRequestConfig config) {
        // A null config falls back to the bare prefix, so all such calls share one preferences
        // file.
        String name = config == null ? "" : config.getName();
        return context.getSharedPreferences("AMSKLG_" + name, Context.MODE_PRIVATE);
    }

    public static String OooO00o(Context context, SdkRequestConfig config, String key) {
        String value = prefs(context, config).getString(key, null);
        // A missing key returns "" without calling decode.
        return value == null ? "" : Base64Codec.decode(value);
    }

    public static void OooO0O0(Context context, SdkRequestConfig config, String key, String value) {
        prefs(context, config).edit().putString(key, Base64Codec.encode(value)).commit();
    }
}
