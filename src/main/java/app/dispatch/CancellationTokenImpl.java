/*
 * Models cancellation as completing an internal task: cancel sets its result, and
 * isCancellationRequested reports whether that task is complete.
 */
package app.dispatch;

public final class CancellationTokenImpl extends CancellationToken {
    public final TaskImpl taskSource = new TaskImpl();

    @Override
    public final boolean isCancellationRequested() {
        return taskSource.isComplete();
    }

    @Override
    public final CancellationToken register(CancelRequestListener listener) {
        CancelForwarder forwarder = new CancelForwarder(this, listener);
        taskSource.addOnSuccessListener(TaskExecutors.mainThreadExecutor, forwarder);
        return this;
    }

    public final void cancel() {
        // trySetResult makes repeated cancels harmless, because only the first one completes the
        // task.
        taskSource.trySetResult(null);
    }
}
