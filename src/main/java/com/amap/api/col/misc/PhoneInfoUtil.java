package com.amap.api.col.misc;

import android.content.Context;

/**
 * The app-bound key text for the stored preferences: 32 characters derived from the package name.
 */
public class PhoneInfoUtil {
    public static String getKeyString(Context context) {
        return KeyDeriver.derive(context.getPackageName());
    }
}
