package com.amap.api.col.misc;

/**
 * The ad configuration of the fingerprint, as the server last set it ("" until then).
 */
public final class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();
    public volatile String adConfig = "";

    public static ConfigManager getInstance() {
        return instance;
    }

    public String getAdConfig() {
        return adConfig;
    }
}
