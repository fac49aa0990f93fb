/*
 * Collects the parts of a vision event through chained setters; build hands the builder to
 * EventPayload, which copies the fields out.
 */
package app.metrics.encoders;

/** Builds an {@link EventPayload}. */
public final class EventData {
  public EventKey eventKey;
  public LogEvent metadata;
  public DetectionResult detectionResult;
  public ModelInfo modelInfo;

  public final EventData setEventKey(EventKey eventKey) {
    this.eventKey = eventKey;
    return this;
  }

  public final EventData setMetadata(LogEvent metadata) {
    this.metadata = metadata;
    return this;
  }

  public final EventData setDetectionResult(DetectionResult detectionResult) {
    this.detectionResult = detectionResult;
    return this;
  }

  public final EventPayload build() {
    // Fields that were never set reach EventPayload as null.
    return new EventPayload(this, null);
  }
}
