package com.amap.api.col.misc;

import java.util.concurrent.BlockingQueue;

/**
 * A pool of the given size over the caller's queue, its threads named after the prefix.
 */
public final class TaskFactory {
    public static HttpTask createTask(int threads, BlockingQueue<Runnable> queue, String name) {
        return new HttpTask(Math.max(1, threads), queue, ThreadPoolFactory.named(name));
    }
}
