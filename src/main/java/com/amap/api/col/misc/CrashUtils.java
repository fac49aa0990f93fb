/*
 * Shared helpers for crash reporting: a private SharedPreferences store and cache paths, the
 * registry of sinks CrashReporter searches, a throttled trigger that queues the periodic uploads,
 * and the stack-frame tests that decide which sink owns a trace. addSink and getSinkList lock on
 * the main Looper, but getSinkList hands out the Vector itself, so callers iterate the live
 * registry.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.RejectedExecutionException;

public abstract class CrashUtils {
    public static final String dirPrefix = "/a/";
    public static final String typeOne = "b";
    public static final String typeZero = "c";
    public static final String typeTwo = "d";
    public static final String typeSix = "f";
    public static final String typeFive = "e";
    public static final String typeSeven = "j";
    public static final String typeEight = "k";
    public static long lastRunTime;
    /**
     * Kept free of null and duplicate entries by addSink, which compares with equals.
     */
    public static Vector pendingSinks = new  Vector();

    public static String getCachePath(Context context, String name) {
        return context.getFilesDir().getAbsolutePath() + dirPrefix + name;
    }

    public static String readPref(Context context, String key) {
        // Mode 0 is Context.MODE_PRIVATE; a missing key reads as the empty string.
        return context.getSharedPreferences("AMSKLG_CFG", 0).getString(key, "");
    }

    public static void writePref(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("AMSKLG_CFG", 0).edit();
        edit.putString(key, value);
        // apply writes to disk asynchronously; the in-memory value is updated at once.
        edit.apply();
    }

    public static void removePref(Context context, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences("AMSKLG_CFG", 0).edit();
        edit.remove(key);
        edit.apply();
    }

    public static List getSinkList() {
        try {
            synchronized (Looper.getMainLooper()) {
                return pendingSinks;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return pendingSinks;
        }
    }

    public static void addSink(SdkRequestConfig sdkRequestConfig) {
        try {
            synchronized (Looper.getMainLooper()) {
                if (sdkRequestConfig == null) {
                    return;
                }
                if (!pendingSinks.contains(sdkRequestConfig)) {
                    pendingSinks.add(sdkRequestConfig);
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Installs CrashLogger on every call but queues uploads at most once per 60000 ms; lastRunTime
     * starts at 0, so the first call always runs. A RejectedExecutionException from the uploads is
     * dropped without logging.
     */
    public static void scheduleUploads(final Context context) {
        try {
            CrashLogger.install(context);
            if (System.currentTimeMillis() - lastRunTime >= 60000) {
                lastRunTime = System.currentTimeMillis();
                HttpTask.getInstance().execute(new TraceTask() {
                    @Override
                    public final void runTask() {
                        try {
                            CrashReporter.uploadFirstTime(context);
                            CrashReporter.uploadWithGKey(context);
                            CrashReporter.uploadWithHKey(context);
                            ConfigUploader.uploadAll(context);
                            FileUploader.uploadFiles(context);
                        } catch (RejectedExecutionException e) {
                        } catch (Throwable throwable) {
                            ErrorLogger.report(throwable, "Lg", "proL");
                        }
                    }
                });
            }
        } catch (Throwable throwable) {
            ErrorLogger.report(throwable, "Lg", "proL");
        }
    }

    /**
     * True when a trimmed line is a frame from one of the packages, e.g. at a.b.C.run(C.java:12)
     * with package a.b, unless it mentions uncaughtException.
     */
    public static boolean lineMatches(String[] packages, String line) {
        if (packages == null || line == null) {
            return false;
        }
        try {
            for (String packageName : packages) {
                line = line.trim();
                if (line.startsWith("at ") && line.contains(packageName + ".") && line.endsWith(")") && !line.contains("uncaughtException")) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Any frame line mentioning uncaughtException fails the whole trace even if other frames
     * match; otherwise true at the first line lineMatches accepts.
     */
    public static boolean matchesTrace(String[] packages, String trace) {
        if (packages == null || trace == null) {
            return false;
        }
        try {
            for (String trim : trace.split("\n")) {
                trim = trim.trim();
                if (!TextUtils.isEmpty(trim) && trim.startsWith("at ")) {
                    if (trim.contains("uncaughtException")) {
                        return false;
                    }
                }
            }
            for (String line : trace.split("\n")) {
                if (lineMatches(packages, line.trim())) {
                    return true;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }
}
