/*
 * Creates one shared instance lazily under the class lock, and reports dev profiling by asking
 * FeatureFlags about a fixed flag name.
 */
package app.metrics.encoders;

public final class ProfilingConfig {
    public static ProfilingConfig instance;

    /**
     * The method is synchronized, so two threads calling it at once cannot both see null and
     * create separate instances.
     */
    public static synchronized ProfilingConfig getInstance() {
        if (ProfilingConfig.instance == null) {
            ProfilingConfig.instance = new ProfilingConfig();
        }
        return ProfilingConfig.instance;
    }

    public static final boolean isDevProfilingEnabled() {
        return FeatureFlags.isEnabled("mlkit-dev-profiling");
    }
}
