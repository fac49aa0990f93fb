package com.amap.api.col.misc;

import android.content.Context;

/**
 * What one upload to the log collector carries: the config request, the stage chain for report
 * bodies, the source that says whether a config upload is due, and its limits.
 */
public final class RequestParams {
    public RequestTask task;
    public CipherStage transformer;
    public ConfigSource callback;
    public int timeoutMs;
    public Context context;
    public String category;
    public int maxCount;
    public int maxSize;
    public String version;
}
