package app.task;

/** Type of the unused last constructor parameter of {@link CleanupReference}. */
public abstract class CleanupToken {}
