/*
 * Keeps per-key upload times as decimal text in stored preferences through CrashUtils, for
 * KeyConfig to read and update.
 */
package com.amap.api.col.misc;

import android.content.Context;

/**
 * Where a KeyConfig keeps its last upload times: the "AMSKLG_CFG" preferences.
 */
public final class KeyProvider {
    public final Context context;
    public final boolean strict;

    public KeyProvider(Context context, boolean strict) {
        this.context = context;
        this.strict = strict;
    }

    public long lastTime(String key) {
        try {
            return Long.parseLong(CrashUtils.readPref(context, key));
        } catch (NumberFormatException e) {
            // A stored value that does not parse as a long counts as never uploaded, time 0.
            return 0;
        }
    }

    public void setLastTime(String key, long time) {
        CrashUtils.writePref(context, key, String.valueOf(time));
    }
}
