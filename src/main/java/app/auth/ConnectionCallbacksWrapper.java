package app.auth;

import android.os.Bundle;

import client.ConnectionListener;

/**
 * Forwards {@link ServiceClient.ConnectionCallbacks} events to a {@link ConnectionListener}.
 */
public final class ConnectionCallbacksWrapper
        implements ServiceClient.ConnectionCallbacks {

    public final ConnectionListener callbacks;

    public ConnectionCallbacksWrapper(ConnectionListener callbacks) {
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
