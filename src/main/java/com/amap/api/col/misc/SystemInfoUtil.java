/*
 * Reads device, app and system facts, each as a string or int, with "" or -1 when a service or
 * value is missing. appContext is state shared by the methods: getDeviceId stores the application
 * context, and getAppVersion, getAid and getRamInfo read it, so before getDeviceId has run they
 * answer "" or zeros. Several identifier getters return fixed values and read nothing.
 */
package com.amap.api.col.misc;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * The app, system and device facts of the device fingerprint and the crash reports, read from
 * Android. Identifiers an app may not read come back "".
 */
public final class SystemInfoUtil {
    /**
     * Set in this class only by getDeviceId; null until then.
     */
    public static Context appContext;

    public static String getAppKey() {
        String key = ValidationUtil.getApiKey();
        return key == null ? "" : key;
    }

    public static String getAppVersion() {
        try {
            // Any lookup failure, such as a missing package entry, gives "".
            return appContext == null ? "" : appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        appContext = context.getApplicationContext();
        return PhoneInfoUtil.getAndroidId(context);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDisplayInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Written width*height in pixels, e.g. "1080*2340".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static int getCarrierInfo(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // -1 when there is no telephony service; otherwise the TelephonyManager phone type
        // constant.
        return manager == null ? -1 : manager.getPhoneType();
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // -1 when no network is active; otherwise a ConnectivityManager type such as TYPE_WIFI.
        return info == null ? -1 : info.getType();
    }

    public static String getWifiMac(Context context) {
        return PhoneInfoUtil.getWifiMac(context);
    }

    public static String getProxyInfo(Context context) {
        String host = System.getProperty("http.proxyHost");
        return host == null ? "" : host + ":" + System.getProperty("http.proxyPort");
    }

    /**
     * Available and total memory in kB.
     */
    public static String[] getRamInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Without appContext the MemoryInfo keeps its default zeros, so both values come back "0".
        if (appContext != null) {
            ((ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        }
        // Bytes over 1024 with integer division: 3,000,000,000 bytes gives "2929687".
        return new String[]{String.valueOf(info.availMem / 1024), String.valueOf(info.totalMem / 1024)};
    }

    public static String getRootStatus() {
        // Answers "1" as soon as an su file exists in any of the three directories, else "0".
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) {
                return "1";
            }
        }
        return "0";
    }

    public static String getNetworkOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperator();
    }

    public static String getAid() {
        return appContext == null ? "" : PhoneInfoUtil.getAndroidId(appContext);
    }

    /**
     * The advertising id needs a vendor service; none is read here.
     */
    public static String getOaid(Context context) {
        return "";
    }

    public static String getMultiImeis() {
        return "";
    }

    public static String getMeid() {
        return "";
    }

    public static String getSerial() {
        // Always Build.UNKNOWN; the device serial is not read.
        return Build.UNKNOWN;
    }

    public static String getAdiuExtras() {
        return "";
    }

    /**
     * Total internal storage in kB.
     */
    public static String getStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Total bytes of the data partition divided by 1024.
        return String.valueOf(stat.getTotalBytes() / 1024);
    }

    public static String getRam(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Unlike getRamInfo, this uses the given context, so it works before appContext is set.
        return String.valueOf(info.totalMem / 1024);
    }

    public static String getArch() {
        return System.getProperty("os.arch");
    }

    public static String getCpuAbi() {
        // The first listed ABI is the preferred one; an empty list gives "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }
}
