/*
 * Runnable that, once an executor runs it, calls onCanceled on the dispatcher's listener while
 * holding the dispatcher's lock, and skips the call if no listener is set.
 */
package app.dispatch;

public final class DispatchRunnable implements Runnable {
    public final Dispatcher dispatcher;

    public DispatchRunnable(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        synchronized (Dispatcher.getLock(dispatcher)) {
            if (Dispatcher.getListener(dispatcher) != null) {
                Dispatcher.getListener(dispatcher).onCanceled();
            }
        }
    }
}
