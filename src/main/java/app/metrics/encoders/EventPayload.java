/*
 * Holds a built vision event: the constructor copies the four parts out of an EventData, and the
 * getters give them to the encoder that EncoderConfig registers.
 */
package app.metrics.encoders;

/** A built vision event: its key, system info, image figures and model. */
public final class EventPayload {
  public final EventKey eventKey;
  public final LogEvent metadata;
  public final DetectionResult detectionResult;
  public final ModelInfo modelInfo;

  public EventPayload(EventData data, PlaceholderBaseP1 marker) {
    // The values are copied at construction, so later changes to the builder don't change this
    // event.
    this.eventKey = data.eventKey;
    this.metadata = data.metadata;
    this.detectionResult = data.detectionResult;
    this.modelInfo = data.modelInfo;
  }

  public final EventKey getEventKey() {
    return eventKey;
  }

  public final LogEvent getMetadata() {
    return metadata;
  }

  public final DetectionResult getDetectionResult() {
    return detectionResult;
  }

  public final ModelInfo getModelInfo() {
    return modelInfo;
  }
}
