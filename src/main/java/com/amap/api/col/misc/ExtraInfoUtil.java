package com.amap.api.col.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The hash of the last known location for the compact fingerprint: the hex MD5 of its coordinates
 * rounded to 0.01 degree, or null without a fix or permission.
 */
public final class ExtraInfoUtil {
    public static String locationHash;

    @SuppressLint("MissingPermission")
    public static void init(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            locationHash = location == null ? null
                    : KeyDeriver.derive(Math.round(location.getLatitude() * 100) + "," + Math.round(location.getLongitude() * 100));
        } catch (Throwable th) {
            locationHash = null;
        }
    }

    public static String getLocationHash() {
        return locationHash;
    }
}
