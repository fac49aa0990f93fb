/*
 * Runnable that delivers one stored Task to the completion listener of a CompleteListenerWrapper,
 * holds that wrapper's lock for the call, and does nothing when the listener is null.
 */
package app.dispatch;

public final class NotifyRunnable implements Runnable {
    public final CompleteListenerWrapper target;
    public final Task result;

    public NotifyRunnable(CompleteListenerWrapper target, Task result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (CompleteListenerWrapper.getLock(target)) {
            if (CompleteListenerWrapper.getListener(target) != null) {
                CompleteListenerWrapper.getListener(target).onComplete(result);
            }
        }
    }
}
