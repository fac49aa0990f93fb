package com.amap.api.col.misc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Derives a name from a text: the hex MD5 of its UTF-8 bytes.
 */
public class KeyDeriver {
    public static String derive(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return text;
        }
    }
}
