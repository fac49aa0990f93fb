/*
 * Callback that a cancellation token fires once it is cancelled.
 */
package app.dispatch;

public interface CancelRequestListener {
    void onCanceled();
}
