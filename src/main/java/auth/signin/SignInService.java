/*
 * Sign-in client that can receive a sign-in result and disconnect.
 */
package auth.signin;

import client.api.Api;

import client.SignInResult;

public interface SignInService extends Api.Client {
    void deliverResult(SignInResult resolveAccountResponse);

    void disconnect();
}
