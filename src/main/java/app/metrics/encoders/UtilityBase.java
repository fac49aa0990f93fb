package app.metrics.encoders;

/** Base of the static helper classes. */
public abstract class UtilityBase {}
