/*
 * Mutable fluent builder that collects eight event parts and hands itself to LogEventImpl on
 * build(). Each setter stores its argument and returns this, so calls chain in any order and the
 * last call for a slot wins. Static getters let code that holds a builder read seven of the slots
 * back.
 */
package app.events;

public final class LogEventBuilder {
  /**
   * Every slot starts null and stays null until its setter runs.
   */
  public DetectionMetadata metadata;
  public DetectorResults inference;
  public LogEvent options;
  public DeviceType classification;
  public DetectorResults imageInfo;
  public ScoreSummary timing;
  public SettingsResult errorInfo;
  public PayloadValue loadInfo;

  public final LogEventBuilder setMetadata(DetectionMetadata metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * inference and imageInfo share the DetectorResults type but are separate slots, so each needs
   * its own setter.
   */
  public final LogEventBuilder setInference(DetectorResults inference) {
    this.inference = inference;
    return this;
  }

  public final LogEventBuilder setOptions(LogEvent options) {
    this.options = options;
    return this;
  }

  public final LogEventBuilder setClassification(DeviceType classification) {
    this.classification = classification;
    return this;
  }

  public final LogEventBuilder setImageInfo(DetectorResults imageInfo) {
    this.imageInfo = imageInfo;
    return this;
  }

  public final LogEventBuilder setLoadInfo(PayloadValue loadInfo) {
    this.loadInfo = loadInfo;
    return this;
  }

  public final LogEventBuilder setErrorInfo(SettingsResult errorInfo) {
    this.errorInfo = errorInfo;
    return this;
  }

  public final LogEventBuilder setTiming(ScoreSummary timing) {
    this.timing = timing;
    return this;
  }

  /**
   * Passes the builder itself plus null, with no field checked here, so any unset part reaches
   * LogEventImpl as null.
   */
  public final LogEventImpl build() {
    return new LogEventImpl(this, null);
  }

  /**
   * Returns whatever was last set on the given builder, or null if that slot was never set.
   */
  public static DetectionMetadata getMetadata(LogEventBuilder builder) {
    return builder.metadata;
  }

  public static DetectorResults getInference(LogEventBuilder builder) {
    return builder.inference;
  }

  public static LogEvent getOptions(LogEventBuilder builder) {
    return builder.options;
  }

  public static DeviceType getClassification(LogEventBuilder builder) {
    return builder.classification;
  }

  public static DetectorResults getImageInfo(LogEventBuilder builder) {
    return builder.imageInfo;
  }

  public static ScoreSummary getTiming(LogEventBuilder builder) {
    return builder.timing;
  }

  public static SettingsResult getErrorInfo(LogEventBuilder builder) {
    return builder.errorInfo;
  }
}
