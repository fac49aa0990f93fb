package com.amap.api.col._3sl;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A named thread pool made from its settings {@link y}: the core size, the queue (unbounded by
 * default) and the thread names.
 */
public class z {
    public final ThreadPoolExecutor executor;

    public z(y config) {
        this.executor = new ThreadPoolExecutor(config.corePoolSize, config.corePoolSize, 1, TimeUnit.SECONDS,
                config.queue != null ? config.queue : new LinkedBlockingQueue<Runnable>(), config);
    }

    public static z OooO(y config) {
        return new z(config);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
