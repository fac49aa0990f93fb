package com.amap.api.col.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The app-bound key text for the stored preferences: 32 characters derived from the package name.
 */
public class PhoneInfoUtil {
    public static String getKeyString(Context context) {
        return KeyDeriver.derive(context.getPackageName());
    }

    /**
     * Whether the phone identifiers may be read; they stay "" otherwise.
     */
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean canReadPhone(Context context) {
        return enabled && context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = canReadPhone(context) && manager != null ? manager.getImei() : null;
            return imei == null ? "" : imei;
        } catch (Throwable th) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImsi(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = canReadPhone(context) && manager != null ? manager.getSubscriberId() : null;
            return imsi == null ? "" : imsi;
        } catch (Throwable th) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = enabled ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
        return id == null ? "" : id;
    }

    /**
     * Apps can't read the Wi-Fi MAC since Android 6; the constant placeholder address is what
     * they get, given as "".
     */
    public static String getWifiMac(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return getWifiMac(context);
    }

    /**
     * The app's package and its version code.
     */
    public static String getAppIdentity(Context context) {
        try {
            return context.getPackageName() + "@" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return context.getPackageName();
        }
    }

    /**
     * Identifiers are read fresh on each call, so there is nothing to refresh.
     */
    public static void refresh(Context context) {
    }
}
