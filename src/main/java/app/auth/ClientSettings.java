/*
 * Holds what a client is built with. Only the session id can change: it stays null until
 * setSessionId is called.
 */
package app.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import auth.signin.SignInOptions;

/** What a client is built with: the account, the scopes, the client's name and sign-in options. */
public final class ClientSettings {
    public final Account account;
    public final Set<Scope> scopes;
    public final String clientName;
    public final SignInOptions signInOptions;
    public Integer sessionId;

    public ClientSettings(Account account, Set<Scope> scopes, String clientName, SignInOptions signInOptions) {
        this.account = account;
        // A null scope set becomes the empty set and any other set is wrapped read-only, so
        // getScopes never returns null. The wrapper is a view, so it still reflects later changes
        // to the caller's set.
        this.scopes = scopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(scopes);
        this.clientName = clientName;
        this.signInOptions = signInOptions;
    }

    public Account getAccount() {
        return account;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public String getClientName() {
        return clientName;
    }

    public SignInOptions getSignInOptions() {
        return signInOptions;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
}
