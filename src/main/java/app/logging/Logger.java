package app.logging;

/** A library's event logger, as {@link LoggerFactory} hands it out (the vision logger is one). */
public abstract class Logger {
}
