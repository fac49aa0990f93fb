/*
 * Empty abstract type accepted by `FirelogLoggingOptions` but not stored.
 */
package app.logging;

public abstract class LoggingContext {
}
