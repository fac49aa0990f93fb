package app.metrics.encoders;

/** Orders the values of an immutable map; the maps here are built without one (null). */
public abstract class ValueComparator {}
