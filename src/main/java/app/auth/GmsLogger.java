package app.auth;

import android.util.Log;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Logging class to print a log to Android console.
 */
public final class GmsLogger {
    public final String tag;
    public final String tagPrefix;

    /**
     * The tag must be non-null and at most 23 characters, or the precondition throws. A null or
     * empty prefix is stored as null.
     */
    public GmsLogger(String tag, String tagPrefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");

        Preconditions.checkArgument(
                tag.length() <= 23,
                "tag \"%s\" is longer than the %d character maximum",
                tag,
                23);
        this.tag = tag;
        // Normalising to null lets prefixMessage decide with a single null check.
        if (tagPrefix != null && tagPrefix.length() > 0) {
            this.tagPrefix = tagPrefix;
        } else {
            this.tagPrefix = null;
        }
    }

    /**
     * Checks if the specified loggingLevel is loggable.
     *
     * @param loggingLevel The loggingLevel is defined in {@link android.util.Log}.
     */
    public boolean isLoggable(int loggingLevel) {
        // Loggability is checked against this.tag, not against the className each message is
        // logged under.
        return Log.isLoggable(tag, loggingLevel);
    }

    /**
     * Prints a log message with the log level D(ebug)
     *
     * @param className tag the message is logged under
     * @param line      message line to be logged in the log
     */
    public void debug(String className, String line) {
        // The message is built only when the level is enabled for this.tag.
        if (isLoggable(Log.DEBUG)) {
            Log.d(className, prefixMessage(line));
        }
    }

    /**
     * Prints a log message with the log level E(rror)
     *
     * @param className tag the message is logged under
     * @param line      message line to be logged in the log
     */
    public void error(String className, String line) {
        if (isLoggable(Log.ERROR)) {
            Log.e(className, prefixMessage(line));
        }
    }

    /**
     * Prints an error log message with an Exception's stack trace.
     *
     * @param className tag the message is logged under
     * @param line      message line to be logged in the log
     * @param throwable exception instance for logging stack trace
     */
    public void errorWithThrowable(String className, String line, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(className, prefixMessage(line), throwable);
        }
    }

    /**
     * Prints a log message with the log level W(arning)
     *
     * @param className tag the message is logged under
     * @param line      message line to be logged in the log
     */
    public void warn(String className, String line) {
        if (isLoggable(Log.WARN)) {
            Log.w(className, prefixMessage(line));
        }
    }

    /**
     * Prints a log message with the log level V(erbose)
     *
     * @param className tag the message is logged under
     * @param line      message line to be logged in the log
     */
    public void verbose(String className, String line) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(className, prefixMessage(line));
        }
    }

    /**
     * Prepends the tag prefix, if there is one, to the message.
     *
     * @param line The message you would like logged.
     */
    public final String prefixMessage(String line) {
        // With prefix "Auth: " and line "done" this gives "Auth: done". Without a prefix the line
        // is returned unchanged, even when it is null.
        return tagPrefix == null ? line : tagPrefix.concat(line);
    }
}
