/*
 * Reacts to a finished task only when it was canceled: it hands a DispatchRunnable to the
 * executor, so the canceled listener is called on the executor rather than on the completing
 * thread.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public final class Dispatcher implements CompleteListener {
    public final Executor executor;
    public final Object lock = new Object();
    public CanceledListener listener;

    public Dispatcher(Executor executor, CanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static CanceledListener getListener(Dispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(Dispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public final void onComplete(Task result) {
        if (result.isCanceled()) {
            synchronized (lock) {
                // The lock is released before execute, so the listener field can change in
                // between; DispatchRunnable reads it again under the same lock.
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new DispatchRunnable(this));
        }
    }
}
