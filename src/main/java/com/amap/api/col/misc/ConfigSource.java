package com.amap.api.col.misc;

/**
 * Says whether a config upload is due, and hears that one was sent.
 */
public abstract class ConfigSource {
    public abstract boolean isDue();

    public void onSent() {
    }
}
