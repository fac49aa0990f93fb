/*
 * Manages the lifecycle of a binding to a remote service and the request for its interface through
 * a broker. A single state field guarded by stateLock moves between disconnected, connecting,
 * remote connecting, connected and disconnecting. setState performs the side effects of each move,
 * binding through the ServiceConnector when entering a connecting state and unbinding when
 * returning to disconnected. Once a broker is set, getRemoteService sends a request, and its
 * failures are posted as messages to the client's handler. Bindings and messages carry the value
 * of connectionSequence current when they are made, and connect() bumps that counter before
 * tearing down.
 */
package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import availability.AssetSource;
import com.google.android.gms.common.ConnectionResult;
import availability.FeatureInfo;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.gms.common.internal.Preconditions;

public abstract class ServiceClient {

    /**
     * Shared empty array; getRemoteService also sends it as the request's required features.
     */
    public static final FeatureInfo[] NO_FEATURES = {};
    public static final String[] serviceNames = {"service_esmobile", "service_googleme"};

    public final Context context;
    public final Looper looper;

    public final ServiceConnector supervisor;
    public final AssetSource availability;
    public final Handler handler;

    /**
     * Set by registerStateListener before the connecting state is entered; not final because each
     * new connection attempt may supply another callback.
     */
    public ConnectionProgressCallbacks progressCallbacks;
    public final ConnectionCallbacks connectionCallbacks;
    public final ServiceResponseCallback responseCallback;

    public final int clientVersion;
    public final String clientName;

    /**
     * Holds the reason passed to disconnect(String) and is read back by getEndpoint.
     */
    public volatile String endpoint = null;
    public ConnectionResult connectionResult = null;

    /**
     * Volatile so readers such as getAvailableFeatures can copy it to a local once and test that
     * copy for null without locking.
     */
    public volatile BundleResult connectedInfo = null;
    public ServiceConnectionImpl connection;
    public ClientInfo connectionInfo;
    public volatile String serviceAction;
    public IInterface service;
    public IGmsServiceBroker serviceBroker;

    /**
     * Guards state and service together; setState and the state readers in this class synchronize
     * on it, so a reader never sees a state paired with a service from another transition.
     */
    public final Object stateLock = new Object();
    public int state = STATE_DISCONNECTED;
    /**
     * States 2 and 3 both count as connecting; 3 selects the alternate action in setState and is
     * the only state in which sendDisconnectMessage marks the connection as given up.
     */
    private static final int
            STATE_DISCONNECTED = 1,
            STATE_CONNECTING = 2,
            STATE_REMOTE_CONNECTING = 3,
            STATE_CONNECTED = 4,
            STATE_DISCONNECTING = 5;

    /**
     * Guards serviceBroker so a request in getRemoteService and the clearing in connect() cannot
     * interleave.
     */
    public final Object brokerLock = new Object();
    public final ArrayList<ServiceListener> listeners = new ArrayList<>();
    public int serverVersion;

    public boolean connectionGivenUp = false;
    /**
     * Incremented by connect() and when setState replaces a leftover binding; its current value
     * tags each ServiceConnectionImpl and handler message with the attempt it belongs to.
     */
    public AtomicInteger connectionSequence = new AtomicInteger(0);

    public int lastErrorCode;
    public long lastStatusTime;
    public long lastConnectedTime;
    public long lastErrorTime;

    public ServiceClient(Context context, Looper looper, ServiceConnector supervisor, AssetSource availability,
            int clientVersion, ConnectionCallbacks connectionCallbacks, ServiceResponseCallback responseCallback,
            String clientName) {

        // Each required dependency is checked before being stored, so a null one fails here with
        // its own message rather than later during binding.
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        // The handler is bound to the given looper, so every message posted by this class is
        // handled on that looper's thread.
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.responseCallback = responseCallback;
        this.clientName = clientName;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public String getAlternateAction() {
        return null;
    }

    public abstract IInterface createServiceInterface(IBinder service);

    public final Context getContext() {
        return this.context;
    }

    public void addConnectionListener(ServiceCallback callback) {
        callback.onCallbackReady();
    }

    public FeatureInfo[] getRequiredFeatures() {
        return NO_FEATURES;
    }

    public String getDefaultPackageName() {
        return "com.google.android.gms";
    }

    public abstract int getMinApkVersion();

    public int getClientVersion() {
        return this.clientVersion;
    }

    public abstract Account getAccount();

    public abstract Executor getExecutor();

    public Bundle getExtraArgs() {
        return null;
    }

    /**
     * Stores the reason and then runs connect(), which in this class is the teardown path:
     * listeners cancelled, broker cleared, state set to disconnected.
     */
    public void disconnect(String reason) {
        this.endpoint = reason;
        connect();
    }

    public boolean isConnecting() {
        synchronized (this.stateLock) {
            return this.state == STATE_CONNECTING || this.state == STATE_REMOTE_CONNECTING;
        }
    }

    public boolean isConnected() {
        synchronized (this.stateLock) {
            return this.state == STATE_CONNECTED;
        }
    }

    public void onConnectedLocked(IInterface iInterface) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    public void connect() {
        // Bumped first so anything tagged with the previous sequence value can be told apart from
        // later attempts.
        this.connectionSequence.incrementAndGet();

        // Listeners are cancelled first and only then removed, so each one registered at this
        // point gets cancel() once here.
        synchronized (this.listeners) {
            int listenerCount = this.listeners.size();

            for (int i = 0; i < listenerCount; ++i) {
                ((ServiceListener) this.listeners.get(i)).cancel();
            }
            this.listeners.clear();
        }

        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        // Moving to the disconnected state unbinds the current connection if there is one.
        setState(STATE_DISCONNECTED, null);
    }

    /**
     * A null callback is rejected, and the callback is stored before entering the connecting
     * state, which starts a new bind.
     */
    public void registerStateListener(ConnectionProgressCallbacks listener) {
        Preconditions.checkNotNull(listener, "Connection progress callbacks cannot be null.");
        this.progressCallbacks = listener;
        setState(STATE_CONNECTING, null);
    }

    public boolean requiresSignIn() {
        return true;
    }

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Reads the volatile field once so the null test and the dereference see the same object.
     */
    public final FeatureInfo[] getAvailableFeatures() {
        BundleResult connectedInfo = this.connectedInfo;
        return connectedInfo == null ? null : connectedInfo.availableFeatures;
    }

    /**
     * Throws unless the client is in the connected state and a bind has recorded its package and
     * action.
     */
    public String getEndpointPackageName() {
        if (!isConnected() || this.connectionInfo == null) {
            throw new RuntimeException("Failed to connect when checking package");
        }
        return this.connectionInfo.getPackageName();
    }

    /**
     * The error code field of the result is what gets stored as the server version, stamped with
     * the current time.
     */
    public void onVersionReceived(ConnectionResult connectionResult) {
        this.serverVersion = connectionResult.getErrorCode();
        this.lastStatusTime = System.currentTimeMillis();
    }

    /**
     * Static accessors let nested and helper classes read and write these fields through a client
     * instance.
     */
    public static ServiceResponseCallback getResponseCallback(ServiceClient client) {
        return client.responseCallback;
    }

    public static ConnectionCallbacks getConnectionCallbacks(ServiceClient client) {
        return client.connectionCallbacks;
    }

    public static ConnectionResult getResultCallback(ServiceClient client) {
        return client.connectionResult;
    }

    public static void setServiceBroker(ServiceClient client, IGmsServiceBroker connectedListener) {
        client.serviceBroker = connectedListener;
    }

    public static boolean isGivingUp(ServiceClient client) {
        return client.connectionGivenUp;
    }

    public static void setResultCallback(ServiceClient client, ConnectionResult connectionResult) {
        client.connectionResult = connectionResult;
    }

    public static Object getBrokerLock(ServiceClient client) {
        return client.brokerLock;
    }

    public static ArrayList getListeners(ServiceClient client) {
        return client.listeners;
    }

    /**
     * When telemetry is enabled, payload must be non-null; its account response's connection
     * result, or null when there is none, is pushed to the shared ConfigManager. With the default
     * isTelemetryEnabled returning false, only the field is set.
     */
    public static void setConnectedInfo(ServiceClient client, BundleResult payload) {
        client.connectedInfo = payload;
        if (client.isTelemetryEnabled()) {
            ValidateAccountResponse availability = payload.accountResponse;

            ConfigManager.getInstance().setConfig(availability == null ? null : availability.getConnectionResult());
        }
    }

    // The given cause is ignored; the handler always receives code 16.
    public static void sendDisconnectMessage(ServiceClient client, int cause) {
        // The state is copied under the lock and the message is posted outside it. Remote
        // connecting sends what 5 and marks the client as given up, so
        // isServiceDescriptorAvailable returns false afterwards; every other state sends what 4.
        int currentState;
        synchronized (client.stateLock) {
            currentState = client.state;
        }
        int what;
        if (currentState == STATE_REMOTE_CONNECTING) {
            client.connectionGivenUp = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.connectionSequence.get(), 16));
    }

    // True when the service descriptor class can be loaded locally and an alternate action exists.
    public static boolean isServiceDescriptorAvailable(ServiceClient client) {
        // A client that gave up on the remote connection does not report the descriptor as
        // available again.
        if (client.connectionGivenUp) {
            return false;
        }
        if (TextUtils.isEmpty(client.getServiceDescriptor())) {
            return false;
        }
        if (TextUtils.isEmpty(client.getAlternateAction())) {
            return false;
        }
        try {
            // Loading by name succeeds only if the descriptor string names a class present in this
            // process.
            Class.forName(client.getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public boolean isTelemetryEnabled() {
        return false;
    }

    public boolean isSignInRequired() {
        return false;
    }

    public ValidateAccountResponse getConnectedAvailability() {
        BundleResult connectedInfo = this.connectedInfo;
        return connectedInfo == null ? null : connectedInfo.accountResponse;
    }

    public boolean hasConnectedInfo() {
        return this.connectedInfo != null;
    }

    public boolean supportsDynamicLookup() {
        // A minimum version of 211700000 or more enables dynamic lookup for the default binding;
        // 211699999 disables it.
        return getMinApkVersion() >= 211700000;
    }

    /**
     * Compare and set happen under one lock, so when the target state differs from the expected
     * one, only the first of two callers expecting the same state succeeds and gets true.
     */
    public static boolean setStateIfMatches(ServiceClient client, int expectedState, int state, IInterface serviceInterface) {
        synchronized (client.stateLock) {
            if (client.state == expectedState) {
                client.setState(state, serviceInterface);
                return true;
            }
        }
        return false;
    }

    // The service argument is ignored; the state is always set without a service.
    public static void setStateNoService(ServiceClient client, int state, IInterface service) {
        client.setState(state, null);
    }

    public final void setState(int state, IInterface service) {
        // A service must be supplied exactly when the new state is connected: setState(4, null)
        // gives true XOR false, and setState(1, service) gives false XOR true, so both fail this
        // check.
        Preconditions.checkState(!(state == STATE_CONNECTED ^ (service != null)));
        synchronized (this.stateLock) {
            this.state = state;
            this.service = service;
            ServiceConnectionImpl connectionImpl;
            ClientInfo connectionInfo;
            Executor executor;
            // Branches on the new state: disconnected unbinds, connecting and remote connecting
            // bind afresh, connected records the connection time, and disconnecting has no side
            // effect here.
            if (state != STATE_DISCONNECTED) {
                if (state != STATE_CONNECTING && state != STATE_REMOTE_CONNECTING) {
                    if (state == STATE_CONNECTED) {
                        Preconditions.checkNotNull(service);
                        onConnectedLocked(service);
                    }
                } else {

                    connectionImpl = this.connection;
                    // A leftover binding from an earlier connect is unbound first and the sequence
                    // bumped, so the new ServiceConnectionImpl below carries a different sequence
                    // value from the abandoned one.
                    if (connectionImpl != null && this.connectionInfo != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for "
                                + this.connectionInfo.getAction()
                                + " on "
                                + this.connectionInfo.getPackageName());
                        this.supervisor.unbindService(
                                (String) Preconditions.checkNotNull(this.connectionInfo.getAction()),
                                this.connectionInfo.getPackageName(),
                                4225,
                                connectionImpl,
                                getClientNameOrDefault(),
                                this.connectionInfo.usesDynamicLookup());
                        this.connectionSequence.incrementAndGet();
                    }

                    connectionImpl = new ServiceConnectionImpl(this, this.connectionSequence.get());
                    this.connection = connectionImpl;
                    // Remote connecting with an alternate action binds to this app's own package
                    // with dynamic lookup off; otherwise the default package and start action are
                    // used, with dynamic lookup decided by supportsDynamicLookup.
                    if (this.state == STATE_REMOTE_CONNECTING && getAlternateAction() != null) {
                        connectionInfo = new ClientInfo(getContext().getPackageName(), getAlternateAction(), true,
                                4225, false);
                    } else {
                        connectionInfo = new ClientInfo(getDefaultPackageName(), getStartServiceAction(), false,
                                4225, supportsDynamicLookup());
                    }
                    this.connectionInfo = connectionInfo;
                    // Dynamic lookup needs a minimum version of at least 17895000; with the base
                    // supportsDynamicLookup it is only enabled from 211700000, which already meets
                    // this.
                    if (this.connectionInfo.usesDynamicLookup() && getMinApkVersion() < 17895000) {
                        throw new IllegalStateException(
                                "Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                                        .concat(String.valueOf(this.connectionInfo.getAction())));
                    }


                    ServiceConnector supervisor = this.supervisor;
                    String action = (String) Preconditions.checkNotNull(this.connectionInfo.getAction());
                    String packageName = this.connectionInfo.getPackageName();

                    // The same flag value is passed to every bind and unbind call, so both
                    // describe the connection the same way.
                    int bindFlags = 4225;

                    boolean dynamicLookup = this.connectionInfo.usesDynamicLookup();
                    executor = getExecutor();

                    boolean bindServiceInternalWithExecutor = supervisor.bindServiceInternalWithExecutor(
                            new ConnectionKey(action, packageName, bindFlags, dynamicLookup),
                            connectionImpl, getClientNameOrDefault(), executor);
                    // A failed bind is not thrown; it is reported as a failure message tagged with
                    // the current sequence, and the state stays at connecting.
                    if (bindServiceInternalWithExecutor == false) {

                        Log.w("GmsClient", "unable to connect to service: " + this.connectionInfo.getAction() + " on " + this.connectionInfo.getPackageName());
                        sendFailureMessage(0x10, null, this.connectionSequence.get());
                    }
                }
            } else {
                // Unbinding uses the action and package recorded by the last bind, then drops the
                // connection, so a second move to disconnected skips the unbind.
                connectionImpl = this.connection;
                if (connectionImpl != null) {
                    this.supervisor.unbindService((String) Preconditions.checkNotNull(this.connectionInfo.getAction()),
                            this.connectionInfo.getPackageName(),
                            4225,
                            connectionImpl,
                            getClientNameOrDefault(),
                            this.connectionInfo.usesDynamicLookup());
                    this.connection = null;
                }
            }
        }
    }

    /**
     * Builds the service request from this client's version, package, extras and the given scopes,
     * then hands it to the broker with a callback tagged by the current sequence.
     */
    public void getRemoteService(IAccountAccessor iAccountAccessor, Set<Scope> set) {
        Bundle createServiceBundle = createServiceBundle();

        String action = this.serviceAction;
        Scope[] scopeArr = GetServiceRequest.EMPTY_SCOPES;
        FeatureInfo[] featureInfoArr = GetServiceRequest.EMPTY_REQUESTS;
        Bundle bundle = new Bundle();

        GetServiceRequest getServiceRequest = new GetServiceRequest(
                6, this.clientVersion, AssetSource.VERSION_CODE, null, null,
                scopeArr, bundle, null, featureInfoArr, featureInfoArr,
                true, 0, false, action);
        getServiceRequest.packageName = this.context.getPackageName();
        getServiceRequest.extras = createServiceBundle;
        if (set != null) {
            getServiceRequest.scopes = (Scope[]) set.toArray(new Scope[0]);
        }
        // An account-requiring client always sends an account, substituting a placeholder when
        // none is configured, and passes the accessor's binder when one is given; otherwise the
        // account is sent only if usesAccountFromClient returns true.
        if (requiresAccount()) {
            Account accountOrDefault = getAccount();
            if (accountOrDefault == null) {
                accountOrDefault = new Account("<<default account>>", "com.google");
            }
            getServiceRequest.account = accountOrDefault;
            if (iAccountAccessor != null) {
                getServiceRequest.binder = iAccountAccessor.asBinder();
            }
        } else if (usesAccountFromClient()) {
            getServiceRequest.account = getAccount();
        }
        getServiceRequest.requiredFeatures = NO_FEATURES;
        getServiceRequest.optionalFeatures = getRequiredFeatures();
        if (isTelemetryEnabled()) {
            getServiceRequest.includeAuth = true;
        }
        Exception e;
        try {
            // A null broker, such as after connect() has cleared it, only logs a warning and the
            // request is dropped.
            synchronized (this.brokerLock) {
                final IGmsServiceBroker gmsServiceBroker = this.serviceBroker;
                if (gmsServiceBroker == null) {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                } else {
                    gmsServiceBroker.getService(new BrokerResponseCallback(this, this.connectionSequence.get()), getServiceRequest);
                }
            }
            return;
        } catch (DeadObjectException e2) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e2);
            sendPendingFailure(3);
            return;
        } catch (SecurityException e3) {
            // Security failures propagate to the caller instead of becoming messages.
            throw e3;
        } catch (RemoteException e4) {
            e = e4;
        } catch (RuntimeException e5) {
            e = e5;
        }
        // Any other remote or runtime failure is posted as resolution code 8 for the current
        // sequence.
        Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
        postResolution(8, null, null, this.connectionSequence.get());
    }

    public boolean requiresAccount() {
        return false;
    }

    public abstract Set<Scope> getScopes();

    public Bundle createServiceBundle() {
        return new Bundle();
    }

    public final IInterface getService() {
        try {
            IInterface iInterface;
            synchronized (this.stateLock) {
                // A disconnecting client throws DeadObjectException, which sneakyThrow passes on
                // unchecked because this method declares no checked exceptions; any other state
                // except connected throws IllegalStateException from ensureConnected.
                if (this.state == STATE_DISCONNECTING) {
                    throw new DeadObjectException();
                }
                ensureConnected();
                iInterface = this.service;
                Preconditions.checkNotNull(iInterface, "Client is connected but service is null");
            }
            return iInterface;
        } catch (DeadObjectException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception object is thrown as is.
        throw (T) thrown;
    }

    public final void ensureConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public boolean usesAccountFromClient() {
        return false;
    }

    public void setServiceAction(String serviceAction) {
        this.serviceAction = serviceAction;
    }

    public final String getClientNameOrDefault() {
        String auth3 = this.clientName;
        // Falls back to the context's class name when no client name was given, so bind and unbind
        // always get a non-null name.
        return auth3 == null ? this.context.getClass().getName() : auth3;
    }

    public void postResolution(int resultCode, IBinder resultBinder, Bundle extras, int sequenceResponse) {
        ResolutionResult resolutionResult = new ResolutionResult(this, resultCode, resultBinder, extras);
        Handler handler = this.handler;
        int obtainMessage = 1;
        // Posts what 1 with the sequence in arg1, -1 in arg2 and the ResolutionResult as the
        // object.
        Message obtainedMessage = handler.obtainMessage(obtainMessage, sequenceResponse, obtainMessage * -1, resolutionResult);
        handler.sendMessage(obtainedMessage);
    }

    public final void sendFailureMessage(int failedStatusCode, Bundle extras, int sequenceResponse) {
        FailureNotification failureNotification = new FailureNotification(this, failedStatusCode, null);
        Handler handler = this.handler;
        int obtainMessage = 1;
        // Failures use what 7 with the same argument layout as postResolution.
        Message obtainedMessage = handler.obtainMessage(7, sequenceResponse, obtainMessage * -1, failureNotification);
        handler.sendMessage(obtainedMessage);
    }

    public void sendPendingFailure(int failureCode) {
        // Unlike the other posts, the failure code travels in arg2 and the message carries no
        // object; the sequence is read at send time.
        Message obtainedMessage = this.handler.obtainMessage(6, this.connectionSequence.get(), failureCode);
        this.handler.sendMessage(obtainedMessage);
    }

    public void setErrorCode(int errorCode) {
        this.lastErrorCode = errorCode;
        this.lastErrorTime = System.currentTimeMillis();
    }

    public interface ConnectionProgressCallbacks {
        void onProgress(ConnectionResult connectionResult);
    }

    /**
     * Installed by connect2 as the progress callback for the binding it starts.
     */
    public class ResultForwarder implements ConnectionProgressCallbacks {
        @Override
        public final void onProgress(final ConnectionResult connectionResult) {
            // A successful binding triggers the service request and is not forwarded to the
            // response callback.
            if (connectionResult.isSuccess()) {
                ServiceClient client = ServiceClient.this;
                client.getRemoteService(null, client.getScopes());
                return;
            }
            // Without a response callback, failures are dropped.
            if (getResponseCallback(ServiceClient.this) != null) {
                getResponseCallback(ServiceClient.this).onResponse(connectionResult);
            }
        }
    }

    public interface ConnectionCallbacks {
        void onConnected2(Bundle extras);

        void onConnectionSuspended(int cause);
    }

    public interface ServiceResponseCallback {
        void onResponse(ConnectionResult connectionResult);
    }

    public interface ServiceCallback {
        void onCallbackReady();
    }
}
