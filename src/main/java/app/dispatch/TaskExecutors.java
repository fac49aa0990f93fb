/*
 * Shared executors: one posts to the main thread, and one runs inline.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public abstract class TaskExecutors {
    public static final Executor mainThreadExecutor = new MainThreadExecutor();
    public static final Executor directExecutor = new DirectExecutor();
}
