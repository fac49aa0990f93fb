package com.amap.api.col.misc;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of text and bytes (UTF-8), as the settings and the stored preferences keep them.
 */
public class Base64Codec {
    public static String encode(String text) {
        return text == null ? null : encode(stringToBytes(text));
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return text == null ? null : bytesToString(decodeBytes(text));
    }

    public static byte[] decodeBytes(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
