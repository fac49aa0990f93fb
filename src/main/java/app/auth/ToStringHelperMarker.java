package app.auth;

/** Marker type of ObjectUtils.ToStringHelper's constructor; callers pass null. */
public final class ToStringHelperMarker {}
