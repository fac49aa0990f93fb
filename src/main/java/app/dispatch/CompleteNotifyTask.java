/*
 * Runnable that delivers a failed task's exception to the listener of a FailureListenerWrapper, on
 * that wrapper's executor.
 */
package app.dispatch;

import com.google.android.gms.common.internal.Preconditions;

public final class CompleteNotifyTask implements Runnable {
    public final FailureListenerWrapper owner;
    public final Task task;

    public CompleteNotifyTask(FailureListenerWrapper owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Rechecks the listener under the wrapper's lock, because it was only checked before this
        // runnable was scheduled.
        synchronized (FailureListenerWrapper.getLock(owner)) {
            if (FailureListenerWrapper.getListener(owner) != null) {
                FailureListenerWrapper.getListener(owner)
                        .onFailure((Exception) Preconditions.checkNotNull(task.getException()));
            }
        }
    }
}
