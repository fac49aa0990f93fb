/*
 * Builder that yields LoggingOptionsImpl only after a library name is set and both setEnabled and
 * setMode have been called. Those two setters store fixed values, true and 1, instead of their
 * arguments. build() checks a two-bit flag byte and otherwise throws IllegalStateException naming
 * each missing property.
 */
package app.events;

public final class LoggingOptionsBuilderImpl extends OptionsBuilder {
  public String libraryName;
  public boolean enableFirelog;
  public int firelogEventType;
  // Bit 1 marks enableFirelog as set, bit 2 marks firelogEventType as set.
  public byte initializationFlags;

  /**
   * A null name is accepted here but makes build() fail.
   */
  public final OptionsBuilder setLibraryName(String libraryName) {
    this.libraryName = libraryName;
    return this;
  }

  // The argument is ignored; logging is always enabled.
  @Override
  public final OptionsBuilder setEnabled(boolean enableFirelog) {
    this.enableFirelog = true;
    this.initializationFlags = (byte)(this.initializationFlags | 1);
    return this;
  }

  // The argument is ignored; the event type is always 1.
  @Override
  public final OptionsBuilder setMode(int mode) {
    this.firelogEventType = 1;
    this.initializationFlags = (byte)(this.initializationFlags | 2);
    return this;
  }

  @Override
  public final Options build() {
    // Flags equal 3 only when both bits are set; for example, calling only setEnabled leaves 1, so
    // build() throws.
    if (this.initializationFlags == 3 && this.libraryName != null) {
      return new LoggingOptionsImpl(this.libraryName, this.enableFirelog, this.firelogEventType, (AbstractFeatureBaseA)null);
    } else {
      StringBuilder sb = new StringBuilder();
      // Each missing name is appended with a leading space, so calling only setEnabled gives
      // "Missing required properties: firelogEventType".
      if (this.libraryName == null) {
        sb.append(" libraryName");
      }

      if ((this.initializationFlags & 1) == 0) {
        sb.append(" enableFirelog");
      }

      if ((this.initializationFlags & 2) == 0) {
        sb.append(" firelogEventType");
      }

      throw new IllegalStateException("Missing required properties:" + sb);
    }
  }
}
