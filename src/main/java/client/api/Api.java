/*
 * Describes one client API as a name, a ClientBuilder that creates its Client, and a ClientKey;
 * the builder and key must be non-null at construction. ClientBuilder's callback entry point
 * forwards to buildClient, whose default throws, so a concrete builder must override buildClient
 * for either path to yield a client. Client declares the connection lifecycle, endpoint, sign-in,
 * scope and feature queries that a built client answers. NoBuilder offers one shared placeholder
 * implementation.
 */
package client.api;

import android.content.Context;
import android.os.Looper;

import java.util.Set;

import app.auth.ClientSettings;
import app.auth.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import app.auth.ServiceClient;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import availability.FeatureInfo;
import com.google.android.gms.common.api.Scope;

public final class Api {

    public static abstract class BaseClientBuilder {
    }

    public static abstract class ClientBuilder extends BaseClientBuilder {

        
        /**
         * The default throws UnsupportedOperationException, so any builder that is actually used
         * must override this method.
         */
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, OnConnectionFailedListener connectionFailedListener, ConnectionCallbacks connectionListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        /**
         * The registry listener subtypes extend the base listener types, so they can be passed
         * straight to buildClient and reach the same override.
         */
        public Client buildClientWithCallbacks(Context context, Looper looper, ClientSettings clientSettings, Object obj, ClientRegistry.OnConnectionFailedListener onConnectionFailedListener, ClientRegistry.ConnectionCallbacks connectionCallbacks) {
            return buildClient(context, looper, clientSettings, obj, onConnectionFailedListener, connectionCallbacks);
        }
    }

    public static final class ClientKey extends AnyClientKey {


    }

    public static abstract class AnyClientKey {
    }

    public interface AnyClient {
    }

    public interface Client extends AnyClient{

        void disconnect(String s);

        boolean isConnecting();

        String getEndpointPackageName();

        void connect2();

        void registerStateListener(ServiceClient.ConnectionProgressCallbacks connectionProgressCallbacks);

        boolean isConnected();

        void addConnectionListener(ServiceClient.ServiceCallback serviceCallback);

        boolean requiresSignIn();

        boolean isSignInRequired();

        String getEndpoint();

        int getMinApkVersion();

        String getServiceDescriptor();

        FeatureInfo[] getAvailableFeatures();

        boolean requiresAccount();

        void getRemoteService(IAccountAccessor iAccountAccessor, Set<Scope> scopes);

        Set getScopes();

    }





    public final ClientBuilder clientBuilder;

    public final String name;
    public final ClientKey clientKey;

    public final String getName() {
        return name;
    }

    /**
     * Each check throws on null before any field is assigned, so no Api exists without a builder
     * and key; a null name is accepted, and getName then returns null.
     */
    public Api(String str, ClientBuilder AbstractBuilder, ClientKey clientKey) {

        Preconditions.checkNotNull(AbstractBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = str;
        this.clientBuilder = AbstractBuilder;
        this.clientKey = clientKey;
    }


    public final ClientBuilder getClientBuilder() {
        return this.clientBuilder;
    }

    public interface NoBuilder {
        /**
         * This shared instance is built with a null ListenerBase, which the NoBuilderImpl
         * constructor ignores.
         */
        public static final NoBuilderImpl NO_BUILDER = new NoBuilderImpl(null);

        public static final class NoBuilderImpl implements NoBuilder {
            public NoBuilderImpl(ListenerBase listenerBase) {
            }
        }
    }


}
