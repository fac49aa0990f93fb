package com.amap.api.col.misc;

import android.content.Context;

/**
 * Counts custom-style use for the SDK's statistics: enable switches and applied styles.
 */
public final class CustomStyleStats {
    public static int enableChanges;
    public static int applied;
    public static int cleared;

    public static synchronized void recordEnableChange(Context context, boolean enable) {
        enableChanges++;
    }

    public static synchronized void recordStyleApplied(Context context, boolean custom) {
        if (custom) {
            applied++;
        } else {
            cleared++;
        }
    }
}
