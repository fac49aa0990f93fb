/*
 * Callback run when a task ends in cancellation.
 */
package app.dispatch;

public interface CanceledListener {
    void onCanceled();
}
