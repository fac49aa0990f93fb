/*
 * Runs TraceTasks on a fixed-size thread pool whose idle threads are released after 30 seconds.
 * getInstance lazily creates one pool shared by callers, and destroy and shutdown stop it.
 */
package com.amap.api.col.misc;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool for TraceTasks. getInstance() is the shared pool of the logging uploads.
 */
public final class HttpTask {
    public static volatile HttpTask instance;
    public final ThreadPoolExecutor executor;

    public HttpTask(int threads, BlockingQueue<Runnable> queue, ThreadFactory factory) {
        // The core and maximum sizes are equal, and the queue is unbounded, so queued tasks wait
        // instead of adding threads.
        executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, queue, factory);
        // Core threads also time out, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static HttpTask create(ThreadFactory factory) {
        // There are at least two threads, even on a single-processor device.
        return new HttpTask(Math.max(2, Runtime.getRuntime().availableProcessors()), new LinkedBlockingQueue<Runnable>(), factory);
    }

    public static HttpTask getInstance() {
        if (instance == null) {
            // Double-checked locking on the volatile field creates the pool only once.
            synchronized (HttpTask.class) {
                if (instance == null) {
                    instance = create(Executors.defaultThreadFactory());
                }
            }
        }
        return instance;
    }

    public void execute(TraceTask task) {
        executor.execute(task);
    }

    public void destroy() {
        // shutdownNow interrupts running tasks and drops queued ones; shutdown below lets them
        // finish but refuses new ones.
        executor.shutdownNow();
    }

    public void shutdown() {
        executor.shutdown();
    }
}
