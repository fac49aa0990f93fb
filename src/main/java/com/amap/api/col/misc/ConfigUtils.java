package com.amap.api.col.misc;

/**
 * Flags in the SDK's configs: "1" and "true" are true, "0" and "false" false, anything else the
 * default.
 */
public final class ConfigUtils {
    public static boolean parseBoolean(String text, boolean def) {
        if ("1".equals(text) || "true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("0".equals(text) || "false".equalsIgnoreCase(text)) {
            return false;
        }
        return def;
    }
}
