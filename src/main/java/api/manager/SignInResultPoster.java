/*
 * Carries a sign-in response onto the handler's thread. When run, it passes the response to
 * SignInClient.handleSignInResponse, which reports the outcome and disconnects.
 */
package api.manager;

import remote.SignInResponse;

public final class SignInResultPoster implements Runnable {
  public final SignInClient signInClient;
  public final SignInResponse response;

  public SignInResultPoster(SignInClient signInClient, SignInResponse response) {
    this.signInClient = signInClient;
    this.response = response;
  }

  @Override
  public final void run() {
    SignInClient.handleSignInResponse(this.signInClient, this.response);
  }
}
