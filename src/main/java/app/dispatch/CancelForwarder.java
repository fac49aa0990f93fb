/*
 * Success listener that turns completion of a token's internal task into an onCanceled call on the
 * registered listener.
 */
package app.dispatch;

public final class CancelForwarder implements OnSuccessListener {
    public final CancelRequestListener forwardTo;

    public CancelForwarder(CancellationTokenImpl mySource, CancelRequestListener forwardTo) {
        this.forwardTo = forwardTo;
    }

    @Override
    public final void onSuccess(Object unused) {
        forwardTo.onCanceled();
    }
}
