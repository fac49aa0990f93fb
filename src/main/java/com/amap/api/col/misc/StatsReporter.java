/*
 * Receives request statistics: errors are printed through LogUtil with the path as message, while
 * time and cache reports are accepted and discarded.
 */
package com.amap.api.col.misc;

import android.content.Context;

import app.trip.model.TripException;

/**
 * Request statistics (errors, times, cache hits): logged, not uploaded.
 */
public class StatsReporter {
    public static void reportError(String path, String tag, TripException e) {
        LogUtil.printError(e, "StatsReporter", String.valueOf(path));
    }

    public static void reportTime(Context context, String path, long millis, boolean success) {
    }

    public static void reportCache(Context context, String name, boolean found) {
    }
}
