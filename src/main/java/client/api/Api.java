package client.api;

import android.content.Context;
import android.os.Looper;

import java.util.Set;

import app.auth.ClientSettings;
import app.auth.IAccountAccessor;
import app.auth.Preconditions;
import app.auth.ServiceClient;
import api.manager.ConnectionFailedListener;
import api.manager.ConnectionListener;
import availability.FeatureInfo;

/**
 * Pairs an API name with the builder that creates its clients and the key that identifies them.
 */
public final class Api {

    public static abstract class BaseClientBuilder {
    }

    public static abstract class ClientBuilder extends BaseClientBuilder {

        
        /**
         * Subclasses must override this; the default always throws UnsupportedOperationException.
         */
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionFailedListener connectionFailedListener, ConnectionListener connectionListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        /**
         * Passes straight through to buildClient, which accepts these registry types because they
         * extend the manager listener interfaces.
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

        void disconnect2(String s);

        boolean isConnected();

        String getPackageName2();

        void connect2();

        void registerStateListener(ServiceClient.ConnectionProgressCallbacks connectionProgressCallbacks);

        boolean isConnecting();

        void addConnectionListener(ServiceClient.ServiceCallback serviceCallback);

        boolean requiresSignIn();

        int getMinApkVersion();

        String getServiceDescriptor();

        FeatureInfo[] getAvailableFeatures();

        boolean requiresAccount();

        void requestConnection(IAccountAccessor iAccountAccessor, Set scopes);

        Set getScopes();

    }





    public final ClientBuilder clientBuilder;

    public final String name;
    public final ClientKey clientKey;

    public final String getName() {
        return name;
    }

    /**
     * Builder and key must be non-null or construction fails; the name is not checked and may be
     * null.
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
         * Shared instance built with a null ListenerBase, which the constructor ignores anyway.
         */
        public static final NoBuilderImpl NO_BUILDER = new NoBuilderImpl(null);

        public static final class NoBuilderImpl implements NoBuilder {
            public NoBuilderImpl(ListenerBase listenerBase) {
            }
        }
    }


}
