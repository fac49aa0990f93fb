package app.events;

/** Marker type of a constructor argument; callers pass null. */
public final class LimitConfig {}
