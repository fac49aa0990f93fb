/*
 * Queue entry that hands a completion of any outcome to an OnCompleteListener, on the executor
 * chosen at registration.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public final class CompleteListenerWrapper implements CompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public OnCompleteListener listener;

    public CompleteListenerWrapper(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static OnCompleteListener getListener(CompleteListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(CompleteListenerWrapper wrapper) {
        return wrapper.lock;
    }

    @Override
    public final void onComplete(Task task) {
        // The null check runs under the lock, but execute is called after the lock is released. A
        // null listener means nothing is dispatched.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new NotifyRunnable(this, task));
    }
}
