/*
 * Immutable value holding a library name, a firelog switch and an event type, with `equals` that
 * accepts any `LoggingOptions` whose three getters agree.
 */
package app.logging;

public final class FirelogLoggingOptions extends LoggingOptions {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public FirelogLoggingOptions(String defualt, boolean enable, int event, LoggingContext context) {
        this.libraryName = defualt;
        this.enableFirelog = enable;
        this.firelogEventType = event;
    }

    @Override
    public final int getFirelogEventType() {
        return firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return enableFirelog;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoggingOptions) {
            LoggingOptions s = (LoggingOptions) o;
            // Compares through the other object's getters, so a different `LoggingOptions`
            // subclass with the same values is equal; a null `libraryName` here throws.
            if (this.libraryName.equals(s.getLibraryName()) && this.enableFirelog == s.isEnableFirelog() && this.firelogEventType == s.getFirelogEventType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.libraryName.hashCode();
        // 0xF4243 is 1000003, the same multiplier used between fields; 1231 and 1237 are the
        // standard `Boolean.hashCode` values for true and false.
        return ((n ^ 0xF4243) * 1000003 ^ (this.enableFirelog ? 1231 : 1237)) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.enableFirelog + ", firelogEventType=" + this.firelogEventType + "}";
    }
}
