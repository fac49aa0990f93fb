package app.auth;

/**
 * Holds the most recent {@link VersionRange} configuration.
 */
public final class ConfigManager {
    /**
     * This is used when setConfig receives null. All its numbers are 0 and both flags are false.
     */
    public static final VersionRange defaultConfig = new VersionRange(0, false, false, 0, 0);
    public static ConfigManager instance;
    public VersionRange config;

    /**
     * Lazily creates a single instance under the class lock, so concurrent first calls share one
     * object.
     */
    public static synchronized ConfigManager getInstance() {
        ConfigManager configManager;
        synchronized (ConfigManager.class) {
            if (instance == null) {
                instance = new ConfigManager();
            }
            configManager = instance;
        }
        return configManager;
    }

    /**
     * Returns the current config.
     */
    public VersionRange getConfig() {
        return this.config;
    }

    /**
     * Sets the current config. A null config resets to the default; if the current config has
     * the same or a higher version number than the new config, no-op.
     */
    public final synchronized void setConfig(VersionRange versionRange) {
        if (versionRange == null) {
            this.config = defaultConfig;
        } else if (this.config == null || (getConfig().getVersion() < versionRange.getVersion())) {
            this.config = versionRange;
        }
    }
}
