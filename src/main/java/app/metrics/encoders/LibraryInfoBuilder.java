/*
 * Builds LoggerOptions as an AutoLibraryInfo. Each setter stores a fixed value and marks a bit in
 * initBits. build() checks the bits and the library name, then either creates the result or
 * reports every missing property.
 */
package app.metrics.encoders;

public final class LibraryInfoBuilder extends LibraryInfoBuilderBase {
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;
    public byte initBits;

    // The argument is ignored; firelog is always enabled.
    @Override
    public final LibraryInfoBuilderBase setEnableFirelog(final boolean enableFirelog) {
        this.enableFirelog = true;
        // initBits records which required setters ran: 0x1 for enableFirelog and 0x2 for
        // firelogEventType, so both together make 3.
        this.initBits |= 0x1;
        return this;
    }

    // The argument is ignored; the event type is always 1.
    @Override
    public final LibraryInfoBuilderBase setFirelogEventType(final int firelogEventType) {
        this.firelogEventType = 1;
        this.initBits |= 0x2;
        return this;
    }

    @Override
    public final LoggerOptions build() {
        // The result is built only when both setters ran and a library name is present.
        if (this.initBits == 3 && this.libraryName != null) {
            return new AutoLibraryInfo(this.libraryName, this.enableFirelog, this.firelogEventType, null);
        }
        // Names every missing property; for example, after only setLibraryName the message ends
        // with " enableFirelog firelogEventType".
        final StringBuilder sb = new StringBuilder();
        if (this.libraryName == null) {
            sb.append(" libraryName");
        }
        if ((this.initBits & 0x1) == 0x0) {
            sb.append(" enableFirelog");
        }
        if ((this.initBits & 0x2) == 0x0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }

    /**
     * The argument is ignored and a fixed library name is stored instead.
     */
    public final LibraryInfoBuilderBase setLibraryName(final String libraryName) {
        this.libraryName = "vision-common";
        return this;
    }
}
