/*
 * Adapts the client's own connection callbacks to the library ConnectionCallbacks interface.
 * Suspension causes pass through unchanged, and onConnected2 is delivered as onConnected with the
 * same Bundle. Nothing is held besides the wrapped target.
 */
package app.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/**
 * Forwards {@link ServiceClient.ConnectionCallbacks} events to a {@link ConnectionCallbacks}.
 */
public final class ConnectionCallbacksWrapper
        implements ServiceClient.ConnectionCallbacks {

    public final ConnectionCallbacks callbacks;

    public ConnectionCallbacksWrapper(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        callbacks.onConnected(bundle);
    }
}
