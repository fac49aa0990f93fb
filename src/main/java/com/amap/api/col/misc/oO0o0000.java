package com.amap.api.col.misc;

/**
 * The form a device id is stored in: its Base64 text; null or empty data gives "".
 */
public final class oO0o0000 {
    public static String OooO0oo(String data) {
        return data == null || data.isEmpty() ? "" : Base64Codec.encode(data);
    }
}
