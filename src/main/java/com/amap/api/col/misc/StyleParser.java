/*
 * Turns style bytes into a TileParseData and colour text into an ARGB int, answering null or 0 for
 * bad input instead of throwing.
 */
package com.amap.api.col.misc;

import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Reads extra-style data (JSON text, gzipped or not) and style colours.
 */
public final class StyleParser {
    public static TileParseData parse(byte[] data) {
        try {
            // The bytes 0x1f 0x8b are the gzip magic, and only data starting with them is
            // inflated; data of two bytes or fewer is read as plain text.
            if (data.length > 2 && (data[0] & 255) == 0x1f && (data[1] & 255) == 0x8b) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                data = out.toByteArray();
            }
            String text = new String(data, StandardCharsets.UTF_8).trim();
            // After trimming, only text starting with "{" counts as style JSON; anything else, and
            // any failed inflate, gives null.
            return text.startsWith("{") ? new TileParseData(text) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * "#RRGGBB" or "#AARRGGBB"; anything else is 0.
     */
    public static int parseColor(String text) {
        try {
            return Color.parseColor(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
