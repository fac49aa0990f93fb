/*
 * Drives one sign-in attempt. connect builds a sign-in service client from the settings, stores
 * the listener for the outcome, and starts the connection. The client's events come back to this
 * object: onConnected asks the service to deliver its result here, and onSignInResponse posts the
 * response to the handler so handleSignInResponse runs on that thread. handleSignInResponse
 * reports either success, with the account accessor and scopes, or failure, and then disconnects.
 * connect must run before any callback, because client and callbacks are set only there.
 */
package api.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

import app.auth.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import app.auth.ResolveAccountResponse;
import auth.signin.SignInApi;
import auth.signin.SignInService;
import com.google.android.gms.common.ConnectionResult;
import client.api.Api;
import client.api.ClientRegistry;
import remote.BaseClient;
import remote.SignInResponse;

public final class SignInClient
    extends BaseClient
    implements ClientRegistry.OnConnectionFailedListener, ClientRegistry.ConnectionCallbacks {
  public static final Api.ClientBuilder DEFAULT_FACTORY = SignInApi.CLIENT_BUILDER;
  public final Context context;
  public final Handler handler;
  public final ClientSettings clientSettings;
  /**
   * Captured once from the settings; a null or empty set makes connect report a failure instead of
   * connecting.
   */
  public final Set scopes;
  public final Api.ClientBuilder clientFactory;
  /**
   * Set by each connect and replaced by the next; disconnect tolerates null, but the callback
   * methods do not check it.
   */
  public SignInService client;
  public ApiClientListener callbacks;

  public SignInClient(Context context, Handler handler, ClientSettings settings) {
    super();
    this.context = context;
    this.handler = handler;
    this.clientSettings = Preconditions.checkNotNull(settings, "ClientSettings must not be null");
    this.scopes = settings.getScopes();
    this.clientFactory = DEFAULT_FACTORY;
  }

  public static ApiClientListener getCallbacks(SignInClient signInClient) {
    return signInClient.callbacks;
  }

  public static void handleSignInResponse(SignInClient signInClient, SignInResponse response) {
    ConnectionResult signInResult = response.getConnectionResult();
    // A failed sign-in is passed on unchanged; the client is still disconnected after the if-else.
    if (!(signInResult.isSuccess())) {
      signInClient.callbacks.onFailure(signInResult);
    } else {
      ResolveAccountResponse authResult = Preconditions.checkNotNull(response.getPayload());
      ConnectionResult connectionResult = authResult.getConnectionResult();
      // Sign-in can succeed while resolving the account fails. This is logged with a fresh
      // exception for its stack trace and reported as a failure.
      if (!(connectionResult.isSuccess())) {
        String errorMsg = String.valueOf(connectionResult);
        Exception unexpected = new Exception();
        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(errorMsg), unexpected);
        signInClient.callbacks.onFailure(connectionResult);
        signInClient.client.disconnect();
        // Returning here skips the success callback and the second disconnect below.
        return;
      }
      signInClient.callbacks.onSuccess(authResult.getAccountAccessor(), signInClient.scopes);
    }
    signInClient.client.disconnect();
  }

  @Override
  public final void onConnectionSuspended(int reason) {
    this.callbacks.onSuspended(reason);
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    this.client.deliverResult(this);
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    this.callbacks.onFailure(result);
  }

  @Override
  public final void onSignInResponse(SignInResponse response) {
    SignInResultPoster poster = new SignInResultPoster(this, response);
    // Posting moves the handling of the result onto the handler's thread.
    this.handler.post(poster);
  }

  public final void connect(ApiClientListener callbacks) {
    SignInService client = this.client;
    // An earlier client is disconnected first, so each SignInClient drives one service client at a
    // time.
    if (client != null) {
      client.disconnect();
    }
    // The session id is this object's identity hash, which ties the settings to this instance.
    this.clientSettings.setSessionId(System.identityHashCode(this));
    Api.ClientBuilder clientFactory = this.clientFactory;
    Context context = this.context;
    Handler looper = this.handler;
    Looper mainLooper = looper.getLooper();
    ClientSettings settings = this.clientSettings;
    // This object is passed as both the connection listener and the failure listener, so the
    // client's events reach the overrides above.
    this.client = (SignInService)
        clientFactory.buildClientWithCallbacks(
            context, mainLooper, settings, settings.getSignInOptions(), this, this);
    // Stored before either branch below, so the posted failure or a later callback finds the new
    // listener.
    this.callbacks = callbacks;
    Set scopes = this.scopes;
    // Without scopes there is nothing to sign in with, so report a failure instead.
    if (scopes != null && !(scopes.isEmpty())) {
      this.client.connect2();
    } else {
      // Posted rather than called directly, so the failure reaches the listener after connect
      // returns.
      looper.post(new ConnectionFailureRunnable(this));
    }
  }

  public final void disconnect() {
    SignInService client = this.client;
    if (client != null) {
      client.disconnect();
    }
  }
}
