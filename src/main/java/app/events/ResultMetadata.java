/*
 * Immutable snapshot of five values read once from a ModelDownloadBuilder through its static
 * accessors and exposed by getters.
 */
package app.events;

public final class ResultMetadata {

  public final Long timestampMs;
  public final RetryPolicy timing;
  public final Boolean isCropped;
  public final Boolean isRotated;
  public final Boolean isMirrored;

  public ResultMetadata(ModelDownloadBuilder builder, ErrorBase profile) {
    // Each field comes from a differently named accessor: timestampMs from getTimeoutMillis,
    // isCropped from getRequiresCharging, isRotated from getRequiresWifi and isMirrored from
    // getRequiresIdle.
    this.timestampMs = ModelDownloadBuilder.getTimeoutMillis(builder);
    this.timing = ModelDownloadBuilder.getRetryPolicy(builder);
    this.isCropped = ModelDownloadBuilder.getRequiresCharging(builder);
    this.isRotated = ModelDownloadBuilder.getRequiresWifi(builder);
    this.isMirrored = ModelDownloadBuilder.getRequiresIdle(builder);
  }

  public final RetryPolicy getTiming() {
    return timing;
  }

  public final Boolean isRotated() {
    return this.isRotated;
  }

  public final Boolean isMirrored() {
    return this.isMirrored;
  }

  public final Boolean isCropped() {
    return this.isCropped;
  }

  public final Long getTimestampMs() {
    return timestampMs;
  }
}
