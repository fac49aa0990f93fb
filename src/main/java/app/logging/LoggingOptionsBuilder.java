/*
 * Builder for `FirelogLoggingOptions` that records which required setters ran in the `flags` bit
 * mask and refuses to build until all three values are set. Each setter stores a fixed value
 * whatever it is given, so every successful build yields the same options. `build` lists every
 * missing property in its error rather than stopping at the first.
 */
package app.logging;

public final class LoggingOptionsBuilder extends LoggingOptionsBuilderBase {
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;
    /**
     * Bit 1 marks `enableFirelog` set, bit 2 marks `firelogEventType` set; 3 means both.
     */
    public byte flags;

    // The argument is ignored; the library name is always "common".
    public final LoggingOptionsBuilderBase setDefaultLibraryName(String defaultLibraryName) {

        libraryName = "common";
        return this;
    }

    // The argument is ignored; firelog is always enabled.
    @Override
    public final LoggingOptionsBuilderBase setEnableFirelog(boolean enable) {
        enableFirelog = true;
        flags |= 1;
        return this;
    }

    // The argument is ignored; the event type is always 1.
    @Override
    public final LoggingOptionsBuilderBase setFirelogEventType(int event) {
        firelogEventType = 1;
        flags |= 2;
        return this;
    }

    @Override
    public final LoggingOptions build() {
        // For example, calling only `setEnableFirelog` leaves flags at 1 and libraryName null,
        // giving "Missing required properties: libraryName firelogEventType".
        if (this.flags != 3 || libraryName == null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.libraryName == null) {
                stringBuilder.append(" libraryName");
            }
            if ((this.flags & 1) == 0) {
                stringBuilder.append(" enableFirelog");
            }
            if ((this.flags & 2) == 0) {
                stringBuilder.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
        }
        // The logging context is always passed as null.
        return new FirelogLoggingOptions(this.libraryName, this.enableFirelog, this.firelogEventType, null);
    }
}
