/*
 * Reports a failed connection with ConnectionResult code 4 to the sign-in client's current
 * callbacks; SignInClient.connect posts this when it has no scopes to sign in with.
 */
package api.manager;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureRunnable implements Runnable {
  public final SignInClient signInClient;

  public ConnectionFailureRunnable(SignInClient signInClient) {
    this.signInClient = signInClient;
  }

  @Override
  public final void run() {
    SignInClient.getCallbacks(this.signInClient).onFailure(new ConnectionResult(4));
  }
}
