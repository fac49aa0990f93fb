package com.amap.api.col.misc;

import android.content.Context;

/**
 * Usage statistics of the SDK; this build collects none.
 */
public class StatsManager {
    public static final StatsManager INSTANCE = new StatsManager();

    public static StatsManager getInstance(Context context) {
        return INSTANCE;
    }

    public void init() {
    }
}
