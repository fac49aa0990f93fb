/*
 * Holds one event built from a LogEventBuilder. Each of its eight final fields is read from the
 * builder once, in the constructor. LogEventSchema's EVENT_ENCODER reads the seven values exposed
 * by getters, and getOptions supplies the event name.
 */
package app.events;

/** A built log event: the system info and the six event slots. */
public final class LogEventImpl extends EventRecord {
  public final DetectionMetadata metadata;
  public final DetectorResults inference;
  public final LogEvent options;
  public final DeviceType classification;
  public final DetectorResults imageInfo;
  public final ScoreSummary timing;
  public final SettingsResult errorInfo;
  public final PayloadValue loadInfo;

  /**
   * The tag argument only selects this constructor; its value is never read.
   */
  public LogEventImpl(LogEventBuilder builder, DetectorResultsTag tag) {
    this.metadata = LogEventBuilder.getMetadata(builder);
    this.inference = LogEventBuilder.getInference(builder);
    this.options = LogEventBuilder.getOptions(builder);
    this.classification = LogEventBuilder.getClassification(builder);
    this.imageInfo = LogEventBuilder.getImageInfo(builder);
    this.timing = LogEventBuilder.getTiming(builder);
    this.errorInfo = LogEventBuilder.getErrorInfo(builder);
    this.loadInfo = builder.loadInfo;
  }

  public final DetectionMetadata getMetadata() {
    return metadata;
  }

  public final DetectorResults getInference() {
    return inference;
  }

  public final LogEvent getOptions() {
    return options;
  }

  public final DeviceType getClassification() {
    return classification;
  }

  public final DetectorResults getImageInfo() {
    return imageInfo;
  }

  public final ScoreSummary getTiming() {
    return timing;
  }

  public final SettingsResult getErrorInfo() {
    return errorInfo;
  }
}
