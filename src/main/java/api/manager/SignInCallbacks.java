/*
 * Receives sign-in results for one client under one ApiKey and passes the outcome on. On success
 * it stores the account accessor and feature set, but getRemoteService is called only once
 * markReady has also run. This lets the two arrive in either order, and flushSignIn retries
 * delivery after marking ready. Failures and suspensions go to whichever ClientConnectionManager2
 * is mapped to the key in ApiManager at that moment, and progress is posted to ApiManager's
 * handler.
 */
package api.manager;

import android.util.Log;

import app.auth.IAccountAccessor;
import app.auth.ServiceClient;
import com.google.android.gms.common.ConnectionResult;
import client.api.Api;

import java.util.Set;

public final class SignInCallbacks implements ServiceClient.ConnectionProgressCallbacks, ApiClientListener {

    public final ApiManager apiManager;
    public final Api.Client client;
    public final ApiKey key;
    public IAccountAccessor signInResponse;
    public Set grantedFeatures;
    public boolean ready;

    public SignInCallbacks(ApiManager apimanager, Api.Client client1, ApiKey apikey) {
        apiManager = apimanager;
        signInResponse = null;
        grantedFeatures = null;
        ready = false;
        client = client1;
        key = apikey;
    }

    public static ApiKey getKey(SignInCallbacks x0) {
        return x0.key;
    }

    public static Api.Client getClient(SignInCallbacks x0) {
        return x0.client;
    }

    public static void markReady(SignInCallbacks x0, boolean x1) {
        x0.ready = true;
    }

    public static void flushSignIn(SignInCallbacks x0) {
        x0.deliverSignIn();
    }

    public final void deliverSignIn() {
        // Both a stored response and the ready flag are needed. Whichever arrives second,
        // onSuccess or markReady followed by flushSignIn, triggers the delivery.
        if(!ready || signInResponse == null) {
            return;
        }
        Api.Client client1 = client;
        IAccountAccessor accountAccessor = signInResponse;
        Set set = grantedFeatures;
        client1.getRemoteService(accountAccessor, set);
    }

    @Override
    public final void onSuccess(IAccountAccessor accountAccessor, Set set) {
        // A null accessor or null feature set is logged with a stack trace and treated as a
        // failure with ConnectionResult(4).
        if (accountAccessor == null || set == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onFailure(new ConnectionResult(4));
        } else {
            signInResponse = accountAccessor;
            grantedFeatures = set;
            deliverSignIn();
        }
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        // If no manager is mapped to the key any more, the failure is dropped.
        ClientConnectionManager2 clientconnectionmanager2 = (ClientConnectionManager2)ApiManager.getClientsByKey(apiManager).get(key);
        if (clientconnectionmanager2 != null) {
            clientconnectionmanager2.onSignInFailed(connectionResult);
        }
    }

    @Override
    public final void onProgress(ConnectionResult connectionResult) {
        // Progress is wrapped in a ProgressTask and runs on ApiManager's handler looper, not on
        // the calling thread.
        ApiManager.getHandler(apiManager).post(new ProgressTask(this, connectionResult));
    }

    @Override
    public final void onSuspended(int i) {
        ClientConnectionManager2 clientconnectionmanager2 = (ClientConnectionManager2)ApiManager.getClientsByKey(apiManager).get(key);
        if (clientconnectionmanager2 != null) {
            // While the client is resuming, a suspension is reported as a sign-in failure with
            // ConnectionResult(17); otherwise the cause is passed on unchanged.
            if (ClientConnectionManager2.isResuming(clientconnectionmanager2)) {
                clientconnectionmanager2.onSignInFailed(new ConnectionResult(17));
            } else {
                clientconnectionmanager2.onConnectionSuspended(i);
            }
        }
    }
}
