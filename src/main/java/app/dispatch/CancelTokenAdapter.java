/*
 * When a token fires, tries to cancel the completion source's task; trySetCanceled leaves an
 * already finished task untouched.
 */
package app.dispatch;

public final class CancelTokenAdapter implements CancelRequestListener {
    public final TaskCompletionSource taskCompletionSource;

    public CancelTokenAdapter(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onCanceled() {
        TaskCompletionSource.getSource(taskCompletionSource).trySetCanceled();
    }
}
