package app.logging;

import app.metrics.encoders.LoggerOptions;

/**
 * The options of an ML Kit library's logger: the library name, whether to log, and the event type
 * (0 is JSON). The same options as the vision logger's {@link LoggerOptions}, under other names.
 */
public abstract class LoggingOptions extends LoggerOptions {

  /** New builders start enabled, with event type 1, for the given library. */
  public static LoggingOptionsBuilderBase builder(String libraryName) {
    LoggingOptionsBuilder builder = new LoggingOptionsBuilder();
    builder.setDefaultLibraryName(libraryName);
    builder.setEnableFirelog(true);
    builder.setFirelogEventType(1);
    return builder;
  }

  public abstract String getLibraryName();

  public abstract boolean isEnableFirelog();

  public abstract int getFirelogEventType();

  @Override
  public final String getName() {
    return getLibraryName();
  }

  @Override
  public final boolean isEnabled() {
    return isEnableFirelog();
  }

  @Override
  public final int getFormat() {
    return getFirelogEventType();
  }
}
