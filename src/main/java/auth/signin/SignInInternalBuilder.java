/*
 * Client builder registered for the internal sign-in API; it checks the options argument and then
 * throws instead of returning a client.
 */
package auth.signin;

import compat.Checks;

import android.content.Context;
import android.os.Looper;

import client.api.Api;
import client.api.ClientRegistry;

import app.auth.ClientSettings;

import client.SignInClientImpl;

public final class SignInInternalBuilder extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClientWithCallbacks(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ClientRegistry.OnConnectionFailedListener onConnectionFailedListener,
            ClientRegistry.ConnectionCallbacks connectionCallbacks) {
        Checks.checkNotNull(options);
        int flag = SignInClientImpl.INTERNAL_FLAG;
        // Always fails with a NullPointerException.
        throw null;
    }
}
