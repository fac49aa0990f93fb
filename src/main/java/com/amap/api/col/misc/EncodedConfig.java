/*
 * Holds shared static values: five integer level constants, a string cache of route parameters,
 * and several encoded strings. getRouteParamsCache and setRouteParamsCache both lock the cache map
 * itself. A lookup returns "" when the key is absent, and setRouteParamsCache keeps the first
 * value stored for a key. getPayload decodes encodedPayload through AesCipher.decode on first use
 * and keeps the result in decodedBytes. It then copies out a sub-array whose offset and length are
 * read from fixed positions in the decoded bytes.
 */
package com.amap.api.col.misc;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public abstract class EncodedConfig {

    public static final Integer LEVEL_1 = 1;

    public static final Integer LEVEL_2 = 2;

    public static final Integer LEVEL_3 = 3;

    public static final Integer LEVEL_4 = 4;

    public static final Integer LEVEL_5 = 5;

    /**
     * Raw-typed map shared by both cache methods, which synchronize on it. Values are cast to
     * String on read, so anything else stored here would make getRouteParamsCache fall back to "".
     */
    public static volatile ConcurrentHashMap mRouteParamsCache = new ConcurrentHashMap(8);

    public static String getRouteParamsCache(String key) {
        // Default for a missing key or any thrown error, so callers get an empty string rather
        // than null.
        String result = "";

        try {
            synchronized (mRouteParamsCache) {
                if (mRouteParamsCache != null && mRouteParamsCache.containsKey(key)) {
                    result = (String) mRouteParamsCache.get(key);
                }
            }
        } catch (Throwable ignored) {
        }

        return result;
    }

    /**
     * Stores the value only if the key is not present yet.
     */
    public static void setRouteParamsCache(String key, String value) {
        try {
            // A null or empty key or value is dropped, so an empty string is never stored through
            // this method.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            synchronized (mRouteParamsCache) {
                if (mRouteParamsCache == null) {
                    mRouteParamsCache = new ConcurrentHashMap(8);
                }

                // The check and the put run under the same lock, so when two writers race on one
                // key, the first value wins.
                if (!mRouteParamsCache.containsKey(key)) {
                    mRouteParamsCache.put(key, value);
                }

            }

        } catch (Throwable ignored) {
        }
    }

    public static String shortText = "9aj&#k81";

    public static String encodedText = "IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz";

    public static String encodedPayload = "ADgAJQBdABEAbgAJAHcAFQCMAEEAzQBFARIAIQEzADkBbAA9AakAoQJKATEDewAJA4QADQORABFLWVc1a2NtOXBaQzV2Y3k1VFpYSjJhV05sVFdGdVlXZGxjZz09UVoyVjBVMlZ5ZG1salpRPT1JY0dodmJtVT1VYVhCb2IyNWxjM1ZpYVc1bWJ3PT1NWTI5dExtRnVaSEp2YVdRdWFXNTBaWEp1WVd3dWRHVnNaWEJvYjI1NUxrbFVaV3hsY0dodmJua2tVM1IxWWc9PVFZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOGtVM1IxWWc9PUdWRkpCVGxOQlExUkpUMDVmWjJWMFJHVjJhV05sU1dRPUVZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsVVpXeGxjR2h2Ym5rPUlZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOD1FSW10bGVTSTZJaVZ6SWl3aWNHeGhkR1p2Y20waU9pSmhibVJ5YjJsa0lpd2laR2wxSWpvaUpYTWlMQ0p3YTJjaU9pSWxjeUlzSW0xdlpHVnNJam9pSlhNaUxDSmhjSEJ1WVcxbElqb2lKWE1pTENKaGNIQjJaWEp6YVc5dUlqb2lKWE1pTENKemVYTjJaWEp6YVc5dUlqb2lKWE1pTEE9PVNJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSnRZV01pT2lJbGN5SXNJblJwWkNJNklpVnpJaXdpZFcxcFpIUWlPaUlsY3lJc0ltMWhiblZtWVdOMGRYSmxJam9pSlhNaUxDSmtaWFpwWTJVaU9pSWxjeUlzSW5OcGJTSTZJaVZ6SWl3aWNHdG5Jam9pSlhNaUxDSnRiMlJsYkNJNklpVnpJaXdpWVhCd2RtVnljMmx2YmlJNklpVnpJaXdpWVhCd2JtRnRaU0k2SWlWeklpd2liMkZwWkNJNklpVnpJaXdpWVdScGRTSTZJaVZ6SWl3aWIzTmZkbVZ5SWpvaUpYTWlMQ0poWVdsa0lqb2lKWE1pSVlXbGtQUT09TWZITmxjbWxoYkQwPVFZVzVrY205cFpGOXBaQT09";

    public static boolean loaded = false;

    public static boolean initialized = false;

    public static byte[] decodedBytes = null;

    /**
     * Bytes 40..43 of the decoded data hold the payload's offset and length.
     */
    public static byte[] getPayload() {
        // Decoding happens once; later calls reuse decodedBytes.
        if (decodedBytes == null) {
            decodedBytes = AesCipher.decode(encodedPayload);
        }
        byte[] lengthBytes = new byte[4];
        System.arraycopy(decodedBytes, 40, lengthBytes, 0, 4);
        // Two big-endian 16-bit values, e.g. bytes 0x01,0x2C give 1*256+44 = 300 as the start
        // offset; masking with 255 keeps negative bytes from going below zero.
        int startOffset = (lengthBytes[0] & 255) * 256 + (lengthBytes[1] & 255);
        int lengthOffset = (lengthBytes[2] & 255) * 256 + (lengthBytes[3] & 255);
        byte[] payloadBytes = new byte[lengthOffset];
        // If startOffset plus lengthOffset runs past the decoded array, System.arraycopy throws
        // IndexOutOfBoundsException to the caller.
        System.arraycopy(decodedBytes, startOffset, payloadBytes, 0, lengthOffset);
        return payloadBytes;
    }

}
