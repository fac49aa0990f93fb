package com.amap.api.col.misc;

/**
 * A unit of work for the SDK pools: run() calls runTask(); cancelTask() lets a queued task be
 * dropped.
 */
public abstract class TraceTask implements Runnable {
    public volatile boolean cancelled = false;

    @Override
    public final void run() {
        if (!cancelled) {
            runTask();
        }
    }

    public abstract void runTask();

    public void cancelTask() {
        cancelled = true;
    }
}
