/*
 * Immutable options value holding a library name, an enabled flag and an event type. It compares
 * by value against any Options, and its hashCode folds the same three values.
 */
package app.events;

public final class LoggingOptionsImpl extends Options {
  public final String libraryName;
  public final boolean enableFirelog;
  public final int firelogEventType;

  /**
   * The fourth parameter is not stored.
   */
  public LoggingOptionsImpl(String libraryName, boolean enableFirelog, int firelogEventType, AbstractFeatureBaseA featureBase) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public final int getMode() {
    return this.firelogEventType;
  }

  @Override
  public final String getName() {
    return this.libraryName;
  }

  @Override
  public final boolean isEnabled() {
    return this.enableFirelog;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else {
      if (obj instanceof Options) {
        Options other = (Options)obj;
        // Comparison goes through the Options getters, so this can equal a different Options
        // implementation; a null libraryName here would throw NullPointerException.
        if (this.libraryName.equals(other.getName()) && this.enableFirelog == other.isEnabled() && this.firelogEventType == other.getMode()) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each value is XORed in, then the running result is multiplied by 1000003; the boolean maps
    // to 1231 for true and 1237 for false, as Boolean.hashCode does, so equal objects hash
    // equally.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType;
  }

  @Override
  public final String toString() {
    boolean enabled = this.enableFirelog;
    int eventType = this.firelogEventType;
    return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + enabled + ", firelogEventType=" + eventType + "}";
  }
}
