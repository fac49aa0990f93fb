/*
 * Narrows the library-info builder's setters and build to LoggingOptions types, so chained calls
 * keep this builder type.
 */
package app.logging;

import app.metrics.encoders.LibraryInfoBuilderBase;

/** Builds {@link LoggingOptions}. */
public abstract class LoggingOptionsBuilderBase extends LibraryInfoBuilderBase {

  @Override
  public abstract LoggingOptionsBuilderBase setEnableFirelog(boolean enableFirelog);

  @Override
  public abstract LoggingOptionsBuilderBase setFirelogEventType(int firelogEventType);

  @Override
  public abstract LoggingOptions build();
}
