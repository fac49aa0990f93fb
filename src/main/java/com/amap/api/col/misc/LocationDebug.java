package com.amap.api.col.misc;

/**
 * The location SDK's debug trace marks, off in this build: mark() does nothing.
 */
public final class LocationDebug {
    public static void mark() {
    }
}
