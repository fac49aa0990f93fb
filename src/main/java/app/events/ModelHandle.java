package app.events;

/** The handle of a scanner's model; scanners are built without one (null). */
public final class ModelHandle {}
