/*
 * Collects the fields of a DetectionResult through chainable setters that each return this.
 * build() hands the builder to the DetectionResult constructor, which pulls every field back out
 * through the static getters. Fields are public and start null, so an unset field stays null in
 * the result.
 */
package app.metrics.encoders;

public final class DetectionResultBuilder {
    public Long elapsedMillis;
    public ImageFormat imageInfo;
    public ImageSource detectionOptions;
    public Integer width;
    public Integer rotation;
    public Integer height;
    public Integer format;

    public DetectionResultBuilder() {
    }

    // Setters store values with the sign bit cleared.
    public final DetectionResultBuilder setElapsedMillis(Long value) {
        // Unboxing a null Long here throws NullPointerException; -1L becomes 9223372036854775807,
        // which is Long.MAX_VALUE.
        this.elapsedMillis = value & 0x7FFFFFFFFFFFFFFFL;
        return this;
    }

    public final DetectionResultBuilder setImageInfo(ImageFormat value) {
        // Stored as given, with no masking, so null is accepted.
        this.imageInfo = value;
        return this;
    }

    public final DetectionResultBuilder setDetectionOptions(ImageSource value) {
        this.detectionOptions = value;
        return this;
    }

    public final DetectionResultBuilder setWidth(Integer value) {
        // A null Integer throws NullPointerException on unboxing; -1 becomes 2147483647, while 640
        // stays 640.
        this.width = value & 0x7FFFFFFF;
        return this;
    }

    public final DetectionResultBuilder setHeight(Integer value) {
        this.height = value & 0x7FFFFFFF;
        return this;
    }

    public final DetectionResultBuilder setFormat(Integer value) {
        this.format = value & 0x7FFFFFFF;
        return this;
    }

    public final DetectionResultBuilder setRotation(Integer value) {
        // Example: -90 is 0xFFFFFFA6, so the mask yields 0x7FFFFFA6, which is 2147483558, not 90
        // or 270.
        this.rotation = value & 0x7FFFFFFF;
        return this;
    }

    public final DetectionResult build() {
        // Each call creates a new DetectionResult from the current field values, so one builder
        // can produce several results.
        return new DetectionResult(this, null);
    }

    public static Long getElapsedMillis(DetectionResultBuilder builder) {
        return builder.elapsedMillis;
    }

    public static ImageFormat getImageInfo(DetectionResultBuilder builder) {
        return builder.imageInfo;
    }

    public static ImageSource getDetectionOptions(DetectionResultBuilder builder) {
        return builder.detectionOptions;
    }

    public static Integer getWidth(DetectionResultBuilder builder) {
        return builder.width;
    }

    public static Integer getHeight(DetectionResultBuilder builder) {
        return builder.height;
    }

    public static Integer getFormat(DetectionResultBuilder builder) {
        return builder.format;
    }

    public static Integer getRotation(DetectionResultBuilder builder) {
        return builder.rotation;
    }
}
