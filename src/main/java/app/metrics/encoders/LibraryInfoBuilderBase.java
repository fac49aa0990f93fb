/*
 * Abstract builder for LoggerOptions: each setter returns the builder for chaining, and build()
 * yields the finished options.
 */
package app.metrics.encoders;

/** Builds {@link LoggerOptions}. */
public abstract class LibraryInfoBuilderBase {

  public abstract LibraryInfoBuilderBase setEnableFirelog(boolean enableFirelog);

  public abstract LibraryInfoBuilderBase setFirelogEventType(int firelogEventType);

  public abstract LoggerOptions build();
}
