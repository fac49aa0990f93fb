package app.config;

/** The handler FeatureFlags.createHandler() hands out. */
public interface FeatureHandler {
}
