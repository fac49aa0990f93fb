/*
 * Makes HttpTask pools whose threads are named prefix-1, prefix-2 and so on; each call to named
 * starts its own counter.
 */
package com.amap.api.col.misc;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pools whose threads are named after the given prefix.
 */
public final class ThreadPoolFactory {
    public static HttpTask create(String name) {
        return HttpTask.create(named(name));
    }

    public static ThreadFactory named(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
