package com.amap.api.col.misc;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * The length of a path in metres: the sum of its legs.
 */
public final class TraceCalculator {
    public static int calculateDistance(List<LatLng> points) {
        float total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        return (int) total;
    }
}
