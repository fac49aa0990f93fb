package app.logging;

public abstract class CacheResetter {
    /**
     * Clears the registry and resets the default instances.
     */
    public static void clearAll() {
        // Both steps change static state, so the effect is process-wide.
        LoggerRegistry.clearRegistry();
        InstanceHolder.resetDefaults();
    }
}
