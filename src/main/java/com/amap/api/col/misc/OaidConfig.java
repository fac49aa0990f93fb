package com.amap.api.col.misc;

/**
 * Whether the fingerprint carries the advertising id: when the caller allows it, or always.
 */
public final class OaidConfig {
    public static boolean enabledOnRequest = true;
    public static boolean alwaysEnabled = false;
}
