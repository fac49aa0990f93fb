/*
 * Immutable record of one location reading: coordinates, satellite count, timestamp and accuracy.
 * The constructor sets every value once, and each is exposed both as a public final field and
 * through a matching getter.
 */
package app.model2;

/**
 * 定位数据不可变载体。
 */
public final class LocationFix {
    public final double latitude;
    public final double longitude;
    public final int satelliteCount;
    public final long timestamp;
    public final int accuracy;

    /**
     * Values are stored exactly as given, with no range or sign checks, so out-of-range
     * coordinates or a negative accuracy pass through unchanged.
     */
    public LocationFix(final double latitude, final double longitude, final int satelliteCount, final long timestamp, final int accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.satelliteCount = satelliteCount;
        this.timestamp = timestamp;
        this.accuracy = accuracy;
    }


    public final int getSatelliteCount() {
        return this.satelliteCount;
    }


    public final double getLongitude() {
        return this.longitude;
    }


    public final long getTimestamp() {
        return this.timestamp;
    }


    public final int getAccuracy() {
        return this.accuracy;
    }


    public final double getLatitude() {
        return this.latitude;
    }
}
