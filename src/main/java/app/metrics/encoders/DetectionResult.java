/*
 * Holds seven final fields copied from a DetectionResultBuilder at construction and exposes each
 * through a getter. Any field the builder never set stays null here.
 */
package app.metrics.encoders;

public final class DetectionResult {
    /**
     * Boxed types are used, so null means the value was never set on the builder.
     */
    public final Long elapsedMillis;
    public final ImageFormat imageInfo;
    public final ImageSource detectionOptions;
    public final Integer width;
    public final Integer height;
    public final Integer rotation;
    public final Integer format;

    public final Long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final ImageFormat getImageInfo() {
        return this.imageInfo;
    }

    public final ImageSource getDetectionOptions() {
        return this.detectionOptions;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final Integer getFormat() {
        return this.format;
    }

    public final Integer getRotation() {
        return this.rotation;
    }

    /**
     * Reads the builder through its static getters, so later setter calls on the same builder do
     * not change this object. Numbers that went through the builder's setters arrive non-negative.
     */
    public DetectionResult(DetectionResultBuilder builder, ReservedBaseR unused) {
        this.elapsedMillis = DetectionResultBuilder.getElapsedMillis(builder);
        this.imageInfo = DetectionResultBuilder.getImageInfo(builder);
        this.detectionOptions = DetectionResultBuilder.getDetectionOptions(builder);
        this.width = DetectionResultBuilder.getWidth(builder);
        this.rotation = DetectionResultBuilder.getRotation(builder);
        this.height = DetectionResultBuilder.getHeight(builder);
        this.format = DetectionResultBuilder.getFormat(builder);
    }
}
