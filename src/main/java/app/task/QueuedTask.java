package app.task;

import java.util.concurrent.Executor;

/** A runnable waiting in a {@link SerialExecutor} together with its executor. */
public final class QueuedTask {
    public final Executor executor;
    public final Runnable runnable;

    public QueuedTask(Executor executor, Runnable runnable, AbstractTaskBase abstractTaskBase) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
