/*
 * Keeps one shared task executor, created lazily by getInstance with double-checked locking on the
 * volatile instance field. destroy shuts the pool down under the same class lock and clears the
 * instance, so the next getInstance builds a fresh manager and pool. execute and cancelTask print
 * failures instead of throwing them to the caller.
 */
package com.amap.api.col.misc;

public class AMapThreadManager {
    public static volatile AMapThreadManager instance = null;
    public HttpTask threadPool = null;

    public AMapThreadManager() {
        threadPool = ThreadPoolFactory.create("AMapThreadUtil");
    }

    public static AMapThreadManager getInstance() {
        if (instance == null) {
            synchronized (AMapThreadManager.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (instance == null) {
                    instance = new AMapThreadManager();
                }
            }
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (null != instance) {
            try {
                if (null != instance.threadPool) {
                    instance.threadPool.destroy();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            instance.threadPool = null;
            instance = null;
        }
    }

    public static void cancelTask(TraceTask task) {
        if (task != null) {
            try {
                task.cancelTask();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final void execute(TraceTask task) {
        try {
            threadPool.execute(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
