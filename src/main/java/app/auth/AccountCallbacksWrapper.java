/*
 * Adapts a service-response callback to a connection-failure listener. Every ConnectionResult that
 * reaches onResponse is passed unchanged to the wrapped listener's onConnectionFailed, whatever
 * its status, and no other state is kept.
 */
package app.auth;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards {@link ServiceClient.ServiceResponseCallback} results to a {@link OnConnectionFailedListener}.
 */
public final class AccountCallbacksWrapper
        implements ServiceClient.ServiceResponseCallback {

    public final OnConnectionFailedListener callbacks;

    public AccountCallbacksWrapper(OnConnectionFailedListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onResponse(ConnectionResult response) {
        callbacks.onConnectionFailed(response);
    }
}
