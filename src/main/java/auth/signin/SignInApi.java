/*
 * Registers two sign-in APIs, a public one and an internal one, each pairing a name with its own
 * client builder and key.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

import client.api.Api;

public abstract class SignInApi {
    /**
     * Each API gets its own key object. The keys and builders must stay above API and
     * INTERNAL_API, because static initialization reads them in textual order.
     */
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    public static final Api.ClientKey INTERNAL_CLIENT_KEY = new Api.ClientKey();
    public static final Api.ClientBuilder CLIENT_BUILDER = new SignInClientBuilder();
    public static final Api.ClientBuilder INTERNAL_CLIENT_BUILDER = new SignInInternalBuilder();
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");
    public static final Api API = new Api("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final Api INTERNAL_API =
            new Api("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
