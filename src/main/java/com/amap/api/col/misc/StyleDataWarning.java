package com.amap.api.col.misc;

import android.util.Log;

/**
 * Warns that custom style data was refused by the engine.
 */
public final class StyleDataWarning {
    public static void report() {
        Log.w("AMapCustomStyle", "custom style data is invalid; the style file does not match this SDK");
    }
}
