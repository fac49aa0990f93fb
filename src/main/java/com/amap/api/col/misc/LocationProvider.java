/*
 * Feeds GPS fixes to a map location listener. activate stores the listener and subscribes to GPS
 * updates at the set interval, delivered on the main looper. Each fix is copied and given success
 * extras before it is passed on, and deactivate unsubscribes and drops the listener. setInterval
 * takes effect only on the next activate.
 */
package com.amap.api.col.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.maps.LocationSource;

/**
 * The trace's location source: the device's GPS fixes from LocationManager, each handed on with
 * the extras "errorCode" 0 and "errorInfo" "success", as the SDK's locations carry them. A missing
 * permission is handed on as one location with errorCode 12.
 */
public final class LocationProvider implements LocationListener {
    public final Context context;
    /**
     * The minimum time between GPS updates, in milliseconds; the distance threshold passed with it
     * is 0.
     */
    public long interval = 2000;
    public LocationSource.OnLocationChangedListener listener;

    public LocationProvider(Context context) {
        this.context = context;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @SuppressLint("MissingPermission")
    public void activate(LocationSource.OnLocationChangedListener listener) {
        this.listener = listener;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Without location permission the request throws SecurityException. The listener then
            // gets one location with errorCode 12 and the exception message, and no updates
            // follow.
            Location failed = new Location(LocationManager.GPS_PROVIDER);
            Bundle extras = new Bundle();
            extras.putInt("errorCode", 12);
            extras.putString("errorInfo", e.getMessage());
            failed.setExtras(extras);
            listener.onLocationChanged(failed);
        }
    }

    public void deactivate() {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Ignores fixes that arrive after deactivate has cleared the listener.
        if (listener == null) {
            return;
        }
        // The fix is copied so the new extras go on the copy rather than on the location the
        // system passed in.
        Location fix = new Location(location);
        Bundle extras = new Bundle();
        extras.putInt("errorCode", 0);
        extras.putString("errorInfo", "success");
        fix.setExtras(extras);
        listener.onLocationChanged(fix);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
