package app.metrics.encoders;

/** Holds the shared factory for {@link VisionLogger} instances. */
public abstract class VisionLoggerHolder {
  public static LoggerFactory factory;

  /** Returns the logger for the supplied options. */
  public static synchronized VisionLogger getLogger(LoggerOptions options) {
    // Created on the first request. Both methods are synchronized, so only one factory is ever
    // created.
    if (factory == null) {
      factory = new LoggerFactory(null);
    }
    return (VisionLogger) factory.getOrCreate(options);
  }

  /** Returns the logger for the "vision-common" options; the argument is not used. */
  public static synchronized VisionLogger getDefaultLogger(String modelName) {
    return getLogger(LoggerOptions.builder("vision-common").build());
  }
}
