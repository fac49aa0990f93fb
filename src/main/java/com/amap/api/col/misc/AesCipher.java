package com.amap.api.col.misc;

/**
 * The decoder of EncodedConfig's payload, which stays encoded (see README): it decodes nothing and
 * gives null, so getPayload() has no payload to slice.
 */
public final class AesCipher {
    public static byte[] decode(String encoded) {
        return null;
    }
}
