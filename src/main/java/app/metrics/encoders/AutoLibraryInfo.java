/*
 * Holds the three logger options as plain values and compares them with any LoggerOptions through
 * its getters, so it can serve as a key for loggers made per options.
 */
package app.metrics.encoders;

/** The value of {@link LoggerOptions}, a cache key of the logger factory. */
public final class AutoLibraryInfo extends LoggerOptions {
  public final String libraryName;
  public final boolean enableFirelog;
  public final int firelogEventType;

  public AutoLibraryInfo(String libraryName, boolean enableFirelog, int firelogEventType, PlaceholderBaseP1 marker) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public final String getName() {
    return libraryName;
  }

  @Override
  public final boolean isEnabled() {
    return enableFirelog;
  }

  @Override
  public final int getFormat() {
    return firelogEventType;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LoggerOptions)) {
      return false;
    }
    LoggerOptions other = (LoggerOptions) obj;
    return libraryName.equals(other.getName()) && enableFirelog == other.isEnabled() && firelogEventType == other.getFormat();
  }

  @Override
  public final int hashCode() {
    // Mixes the three fields with the multiplier 1000003, with true as 1231 and false as 1237. For
    // example, two values with the same name and flag but formats 0 and 1 differ only in the
    // lowest bit after the last xor.
    return ((libraryName.hashCode() ^ 1000003) * 1000003 ^ (enableFirelog ? 1231 : 1237)) * 1000003 ^ firelogEventType;
  }
}
