package com.amap.api.col.misc;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.zip.GZIPOutputStream;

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

    public static byte[] encodeBytes(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static String encodeBase64(String text) {
        return encode(text);
    }

    public static byte[] getBytes(String text) {
        return stringToBytes(text);
    }

    /**
     * One length-prefixed field: the length byte, then the data.
     */
    public static void writeBytes(OutputStream out, byte length, byte[] data) {
        try {
            out.write(length);
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * The RSA key the device fingerprint is encrypted for: a setting. Until one is set, a 1024-bit
     * key made for this process serves (the fingerprint then can't be read back).
     */
    public static PublicKey publicKey;

    public static synchronized PublicKey getPublicKey() throws NoSuchAlgorithmException {
        if (publicKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            publicKey = generator.generateKeyPair().getPublic();
        }
        return publicKey;
    }

    /**
     * The descriptor of the SDK internals in com.amap.api.col.
     */
    public static SdkRequestConfig newDefaultConfig() throws AMapException3 {
        return new SdkRequestConfig.Builder("3dmap", "8.0.0", "AMAP_SDK_Android_Map_8.0.0").setPackages(new String[]{"com.amap.api.col"}).build();
    }

    /**
     * The descriptor of the core and location SDKs.
     */
    public static SdkRequestConfig newPrimaryConfig() throws AMapException3 {
        return new SdkRequestConfig.Builder("core", "11.1.001", "AMAP_SDK_Android_Core").setPackages(new String[]{"com.amap.co", "com.amap.opensdk.co", "com.amap.location"}).build();
    }

    public static String stackTraceOf(Throwable th) {
        StringWriter writer = new StringWriter();
        th.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Whether a "dis" list (names separated by ",") names the map SDK.
     */
    public static boolean isMatch(String list) {
        SdkRequestConfig sdk = BitmapUtils.getSdkInfo();
        if (list == null || sdk == null) {
            return false;
        }
        for (String name : list.split(",")) {
            if (name.trim().equals(sdk.getVersion())) {
                return true;
            }
        }
        return false;
    }
}
