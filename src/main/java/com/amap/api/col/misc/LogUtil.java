package com.amap.api.col.misc;

import android.util.Log;

import com.amap.api.location.DPoint;

import java.util.List;

/**
 * Search logging and small helpers: error logs, empty-string test, distances and areas on the
 * sphere (the route facades also call it under the name {@code o0OO}).
 */
public class LogUtil {
    public static final double EARTH_RADIUS = 6378137.0;

    public static void printError(Throwable e, String className, String method) {
        Log.w("AMapSearch", className + "." + method, e);
    }

    public static void log(Throwable e, String className, String method) {
        printError(e, className, method);
    }

    public static void logError(Throwable e, String className, String method) {
        printError(e, className, method);
    }

    public static void logResponse(String text) {
        Log.d("AMapSearch", text);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Great-circle distance in metres.
     */
    public static float distance(DPoint a, DPoint b) {
        if (a == null || b == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /**
     * Area in square metres of the polygon through the given points.
     */
    public static float area(List points) {
        if (points == null || points.size() < 3) {
            return 0f;
        }
        double sum = 0;
        int n = points.size();
        for (int i = 0; i < n; i++) {
            DPoint p = (DPoint) points.get(i), q = (DPoint) points.get((i + 1) % n);
            sum += Math.toRadians(q.getLongitude() - p.getLongitude())
                    * (2 + Math.sin(Math.toRadians(p.getLatitude())) + Math.sin(Math.toRadians(q.getLatitude())));
        }
        return (float) Math.abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2);
    }
}
