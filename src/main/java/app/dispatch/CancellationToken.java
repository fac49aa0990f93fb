/*
 * Token that work can poll for cancellation or register callbacks with.
 */
package app.dispatch;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken register(CancelRequestListener listener);
}
