/*
 * Queue entry that forwards only successful outcomes and schedules delivery of the result on its
 * chosen executor.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public final class SuccessListenerWrapper implements CompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    public OnSuccessListener listener;

    public SuccessListenerWrapper(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Failed and cancelled tasks are skipped silently. The queue has already removed this
        // wrapper, so it never fires later.
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // Dispatched outside the lock; SuccessNotifyTask rechecks the listener before calling
            // it.
            executor.execute(new SuccessNotifyTask(this, task));
        }
    }

    public static OnSuccessListener getListener(SuccessListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(SuccessListenerWrapper wrapper) {
        return wrapper.lock;
    }
}
