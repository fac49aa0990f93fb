package com.amap.api.col.misc;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

/**
 * Sends the reports kept in the cache folder (CrashUtils.getCachePath) and deletes each one the
 * collector took.
 */
public final class FileUploader {
    public static void uploadFiles(Context context) {
        File[] files = new File(CrashUtils.getCachePath(context, "")).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                if (file.isFile() && UploadClient.post(context, "file", file.getName(), Files.readAllBytes(file.toPath())) == 200) {
                    file.delete();
                }
            } catch (Exception e) {
            }
        }
    }
}
