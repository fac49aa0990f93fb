/*
 * Holds one lazily created shared instance and forwards default resets to `DefaultInstances`.
 */
package app.logging;

/**
 * Lazily created shared instance.
 */
public final class InstanceHolder {

    public static InstanceHolder instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }

    public static void resetDefaults() {
        // Leaves the shared `instance` itself untouched.
        DefaultInstances.reset();
    }
}
