/*
 * Builds the client for the public sign-in API, passing the context, looper, settings and both
 * callbacks through to SignInClientImpl.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import client.api.Api;
import client.api.ClientRegistry;

import app.auth.ClientSettings;

import client.SignInClientImpl;

public final class SignInClientBuilder extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClientWithCallbacks(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ClientRegistry.OnConnectionFailedListener onConnectionFailedListener,
            ClientRegistry.ConnectionCallbacks connectionCallbacks) {
        // The cast throws ClassCastException for options of another type; null passes the cast.
        SignInOptions signInOptions = (SignInOptions) options;
        // The client's options come from clientSettings through optionsFrom, not from the options
        // argument.
        return new SignInClientImpl(
                context,
                looper,
                true,
                clientSettings,
                SignInClientImpl.optionsFrom(clientSettings),
                onConnectionFailedListener,
                connectionCallbacks);
    }
}
