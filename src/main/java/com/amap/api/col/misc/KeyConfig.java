/*
 * Decides whether an upload under one key is due. It compares the current time with the last
 * upload time that KeyProvider stores for that key, and onSent records the current time after
 * sending.
 */
package com.amap.api.col.misc;

import android.content.Context;

/**
 * Due once the interval has passed since the last upload under its key.
 */
public final class KeyConfig extends ConfigSource {
    public final Context context;
    public final int intervalMs;
    public final String key;
    public final KeyProvider provider;

    public KeyConfig(Context context, int intervalMs, String key, KeyProvider provider) {
        this.context = context;
        this.intervalMs = intervalMs;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public boolean isDue() {
        // With no stored time, lastTime gives 0, so the first check is due. With an interval of
        // 60000 and a last upload 30000 ms ago, 30000 >= 60000 is false and the upload is not yet
        // due.
        return System.currentTimeMillis() - provider.lastTime(key) >= intervalMs;
    }

    @Override
    public void onSent() {
        provider.setLastTime(key, System.currentTimeMillis());
    }
}
