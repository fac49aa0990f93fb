/*
 * Immutable holder for one inference request's image and timing values, which
 * VisionLogger.logStats reads field by field.
 */
package app.metrics.encoders;

/** Encapsulates the information about inference request. */
public final class InferenceStats {
  /**
   * Image format code, which logStats turns into an ImageFormat value.
   */
  public final int format;
  /**
   * Input kind code, which logStats turns into an ImageSource value.
   */
  public final int inputType;
  public final int height;
  public final int rotation;
  public final int padding;
  public final long timestampMillis;
  public final int sourceType;

  public InferenceStats(
      int format,
      int inputType,
      int height,
      int rotation,
      int padding,
      long timestampMillis,
      int sourceType) {
    this.format = format;
    this.inputType = inputType;
    this.height = height;
    this.rotation = rotation;
    this.padding = padding;
    this.timestampMillis = timestampMillis;
    this.sourceType = sourceType;
  }
}
