package api.manager;

/** Marker type of FeatureOperation.Builder's constructor; callers pass null. */
public final class BuilderMarker {}
