package com.amap.api.col.misc;

/**
 * The region the map's own tiles cover when the world grid map is loaded: China's bounding box.
 * Outside it the world grid map is drawn.
 */
public final class WorldGridChecker {
    public static boolean isInside(double latitude, double longitude) {
        return latitude >= 3.86 && latitude <= 53.55 && longitude >= 73.66 && longitude <= 135.05;
    }
}
