package com.amap.api.col.misc;

/**
 * Due only on the first run of the process.
 */
public final class FirstRunSource extends ConfigSource {
    public final boolean firstRun;

    public FirstRunSource(boolean firstRun) {
        this.firstRun = firstRun;
    }

    @Override
    public boolean isDue() {
        return firstRun;
    }
}
