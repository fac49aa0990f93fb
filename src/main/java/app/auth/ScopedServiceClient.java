/*
 * Extends the service client with an account and a set of scopes read once from the client
 * settings at construction, and lets subclasses narrow those scopes. Construction runs through a
 * chain of three constructors. The first converts registry listener types, the second rejects null
 * callbacks and fills in the shared connector and availability instances, and the last wraps the
 * callbacks and hands everything to the base class. Scopes pass through validateScopes before
 * being stored, so the stored set contains only scopes the settings requested. connect2 starts a
 * binding through the base class's connecting state.
 */
package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import availability.GoogleApiAvailability;
import client.api.Api;
import client.api.ClientRegistry;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.android.gms.common.internal.Preconditions;

public abstract class ScopedServiceClient extends ServiceClient implements Api.Client {

    /** Account taken from the client settings. */
    public final Account account;

    /** Scopes taken from the client settings, after validation. */
    public final Set<Scope> scopes;

    /** ClientSettings instance holding the settings for the current client configuration. */
    public final ClientSettings clientSettings;

    public ScopedServiceClient(Context context, Looper handler, int clientVersion,
            ClientSettings clientSettings, ClientRegistry.OnConnectionFailedListener onConnectionFailedListener,
            ClientRegistry.ConnectionCallbacks connectionCallbacks) {
        // The casts require the passed listener objects to also implement the internal listener
        // types; otherwise the call fails with ClassCastException before any state is set.
        this(context, handler, clientVersion, clientSettings, (OnConnectionFailedListener) onConnectionFailedListener, (com.google.android.gms.common.api.internal.ConnectionCallbacks) connectionCallbacks);
    }

    public ScopedServiceClient(Context context, Looper handler, int clientVersion,
            ClientSettings clientSettings, OnConnectionFailedListener requiredManagerCallbacks,
            com.google.android.gms.common.api.internal.ConnectionCallbacks callbacksManager) {
        // Null callbacks are rejected here, so clients built through this path always give the
        // base class non-null wrappers.
        this(context, handler, ServiceConnector.getInstance(context), GoogleApiAvailability.getInstance(),
                clientVersion, clientSettings, (OnConnectionFailedListener) Preconditions.checkNotNull(requiredManagerCallbacks),
                (com.google.android.gms.common.api.internal.ConnectionCallbacks) Preconditions.checkNotNull(callbacksManager));
    }

    public ScopedServiceClient(Context context, Looper handler, ServiceConnector loopManager,
            GoogleApiAvailability wrappedLoopManagerInstance, int clientVersion,
            ClientSettings clientSettings, OnConnectionFailedListener requiredManagerCallbacks,
            com.google.android.gms.common.api.internal.ConnectionCallbacks callbacksManager) {
        // The connection callbacks go into the connection-callbacks slot, and the failure listener
        // into the response-callback slot.
        super(context, handler, loopManager, wrappedLoopManagerInstance, clientVersion,
                callbacksManager == null ? null : new ConnectionCallbacksWrapper(callbacksManager),
                requiredManagerCallbacks == null ? null : new AccountCallbacksWrapper(requiredManagerCallbacks),
                clientSettings.getClientName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // validateScopes runs inside the constructor, so an overriding getImpliedScopes runs
        // before the subclass's own field initializers have run.
        this.scopes = validateScopes(clientSettings.getScopes());
    }

    /**
     * With the base requiresAccount returning false this yields an empty set; only subclasses that
     * require an account expose the stored scopes here.
     */
    public Set<Scope> getScopes2() {
        if (requiresAccount()) {
            return this.scopes;
        }
        return Collections.emptySet();
    }

    /** Connects outside the API manager: once bound, the service is asked for at once. */
    public void connect2() {
        registerStateListener(new ResultForwarder());
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public Executor getExecutor() {
        return null;
    }

    public Set<Scope> getImpliedScopes(Set<Scope> set) {
        return set;
    }

    /**
     * Every implied scope must already be among the requested ones: for requested {A, B}, implied
     * {A} is returned as is, while implied {A, C} throws because C was not requested. The default
     * getImpliedScopes returns its input unchanged, so it always passes.
     */
    public final Set<Scope> validateScopes(Set<Scope> scopes) {
        Set<Scope> implied = getImpliedScopes(scopes);
        for (Scope scope : implied) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return implied;
    }
}
