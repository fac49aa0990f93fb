package com.amap.api.col.misc;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The file store of SettingsStore: the value written to a file named after the key in the app's
 * files folder. Failures are dropped.
 */
public final class ooo0o {
    public static void OooO0O0(Context context, String key, String value) {
        if (context == null || key == null || value == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
        }
    }
}
