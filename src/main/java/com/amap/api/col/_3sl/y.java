package com.amap.api.col._3sl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Settings of a named thread pool (core size, queue, thread-name pattern); it is also the pool's
 * thread factory. Built with {@link OooO0O0_2}.
 */
public class y implements ThreadFactory {
    public int corePoolSize = Runtime.getRuntime().availableProcessors();
    public BlockingQueue<Runnable> queue;
    public String namingPattern;
    public final AtomicLong count = new AtomicLong();

    @Override
    public Thread newThread(Runnable r) {
        Thread t = Executors.defaultThreadFactory().newThread(r);
        if (namingPattern != null) {
            t.setName(String.format(namingPattern, count.incrementAndGet()));
        }
        return t;
    }

    /**
     * The builder: {@code OooO00o()} starts from the defaults, {@code OooO0O0} sets the core size,
     * {@code OooO0o0} the queue, {@code OooO0OO} the name pattern, {@code OooO0oo} builds.
     */
    public static class OooO0O0_2 {
        public final y config = new y();

        public OooO0O0_2 OooO00o() {
            return this;
        }

        public OooO0O0_2 OooO0O0(int corePoolSize) {
            config.corePoolSize = corePoolSize;
            return this;
        }

        public OooO0O0_2 OooO0o0(BlockingQueue queue) {
            config.queue = queue;
            return this;
        }

        public OooO0O0_2 OooO0OO(String namingPattern) {
            config.namingPattern = namingPattern;
            return this;
        }

        public y OooO0oo() {
            return config;
        }
    }
}
