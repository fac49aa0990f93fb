package api.manager;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import client.api.Api;

/**
 * The outcome of binding a client, on the manager's thread: on success the client asks the broker
 * for its service (after sign-in where it needs one); on failure its manager fails.
 */
public final class ProgressTask implements Runnable {
    public final SignInCallbacks callbacks;
    public final ConnectionResult result;

    public ProgressTask(SignInCallbacks callbacks, ConnectionResult result) {
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public void run() {
        ClientConnectionManager2 manager =
                (ClientConnectionManager2) ApiManager.getClientsByKey(callbacks.apiManager).get(SignInCallbacks.getKey(callbacks));
        if (manager == null) {
            return;
        }
        if (!result.isSuccess()) {
            manager.onConnectionFailed(result, null);
            return;
        }
        SignInCallbacks.markReady(callbacks, true);
        Api.Client client = SignInCallbacks.getClient(callbacks);
        if (client.isSignInRequired()) {
            SignInCallbacks.flushSignIn(callbacks);
            return;
        }
        try {
            client.getRemoteService(null, client.getScopes());
        } catch (SecurityException e) {
            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
            client.disconnect("Failed to get service from broker.");
            manager.onConnectionFailed(new ConnectionResult(10), null);
        }
    }
}
