package app.metrics.encoders;

/** The options of a vision logger: the library name, whether to log, and the format (0 is JSON). */
public abstract class LoggerOptions {

  public static LibraryInfoBuilderBase builder(String name) {
    LibraryInfoBuilder builder = new LibraryInfoBuilder();
    builder.setLibraryName(name);
    builder.setEnableFirelog(true);
    builder.setFirelogEventType(1);
    return builder;
  }

  public abstract String getName();

  public abstract boolean isEnabled();

  public abstract int getFormat();
}
