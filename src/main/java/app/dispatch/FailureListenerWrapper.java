/*
 * Queue entry that forwards only failed outcomes to an OnFailureListener and schedules the
 * delivery on its executor.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public final class FailureListenerWrapper implements CompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public OnFailureListener listener;

    public FailureListenerWrapper(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // This is called only after the task is complete, so a task that is neither successful nor
        // cancelled here holds an exception.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // Scheduled outside the lock; the runnable checks the listener again under the lock before
        // calling it.
        executor.execute(new CompleteNotifyTask(this, task));
    }

    public static OnFailureListener getListener(FailureListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(FailureListenerWrapper wrapper) {
        return wrapper.lock;
    }
}
