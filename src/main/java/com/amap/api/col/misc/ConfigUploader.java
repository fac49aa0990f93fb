package com.amap.api.col.misc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the descriptor of each registered SDK sink to the collector under category "config".
 */
public final class ConfigUploader {
    public static void uploadAll(Context context) {
        List<SdkRequestConfig> sinks = new ArrayList<SdkRequestConfig>(CrashUtils.getSinkList());
        for (SdkRequestConfig sink : sinks) {
            String text = sink.getVersion() + ";" + sink.getName() + ";" + SdkRequestConfig.joinPackages(sink.getPackages());
            UploadClient.post(context, "config", KeyDeriver.deriveKey(text), Base64Codec.encodeBase64(text).getBytes());
        }
    }
}
