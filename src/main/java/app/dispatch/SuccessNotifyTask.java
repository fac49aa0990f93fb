/*
 * Runnable that passes a successful task's result to the listener of a SuccessListenerWrapper, on
 * that wrapper's executor.
 */
package app.dispatch;

public final class SuccessNotifyTask implements Runnable {
    public final SuccessListenerWrapper owner;
    public final Task task;

    public SuccessNotifyTask(SuccessListenerWrapper owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // getResult does not throw here, because the wrapper schedules this runnable only for
        // successful tasks.
        synchronized (SuccessListenerWrapper.getLock(owner)) {
            if (SuccessListenerWrapper.getListener(owner) != null) {
                SuccessListenerWrapper.getListener(owner).onSuccess(task.getResult());
            }
        }
    }
}
