package com.amap.api.col.misc;

/**
 * The decoder of the SDK's encoded names. The names stay encoded here (see README): the text is
 * handed back as given, so the preferences file of SettingsStore carries the encoded name.
 */
public final class oO0O000 {
    public static String OooOo00(String encoded) {
        return encoded;
    }
}
