package app.auth;

import client.ConnectionFailedListener;
import availability.ConnectionResult;

/**
 * Forwards {@link ServiceClient.ServiceResponseCallback} results to a {@link ConnectionFailedListener}.
 */
public final class AccountCallbacksWrapper
        implements ServiceClient.ServiceResponseCallback {

    public final ConnectionFailedListener callbacks;

    public AccountCallbacksWrapper(ConnectionFailedListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onResponse(ConnectionResult response) {
        callbacks.onConnectionFailed(response);
    }
}
