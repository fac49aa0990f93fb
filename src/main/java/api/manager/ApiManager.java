/*
 * Singleton that owns one ClientConnectionManager2 per ApiKey and does its work on a single
 * handler looper. Public methods such as enqueueRequest, requestClientCreation, resetAllClients
 * and reportFailure only post numbered messages. handleMessage then does the work on the looper,
 * so the client map and the batching state change in one place. The static lock guards the
 * singleton and the sign-in state (currentSignIn, grantedFeatures). ConnectionData items sent
 * through enqueueBatchedRequest are gathered into one pending ItemBundle, which a delayed message
 * sends; it is also flushed early when its version or size rules are hit.
 */
package api.manager;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.auth.AvailabilityCache;
import app.auth.ConfigManager;
import app.auth.ConnectionData;
import app.auth.ItemBundle;
import app.auth.RequestFactory;
import app.auth.RequestFactoryProvider;
import app.auth.ServiceConnector;
import app.auth.VersionRange;
import app.dispatch.TaskCompletionSource;
import com.google.android.gms.common.ConnectionResult;
import availability.GoogleApiAvailability;
import client.api.GoogleApi;
import androidx.collection.ArraySet;
import compat.Checks;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.api.internal.BackgroundDetector;

public class ApiManager implements Handler.Callback {

    public static final Status signedOutStatus = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Set as the failed result of a queued request when its client requires sign-in and the
     * session counter changed after the request was queued.
     */
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    /**
     * Created at most once, inside getInstance while holding lock.
     */
    public static ApiManager instance;
    public static final Object lock = new Object();
    /**
     * Each PendingRequest copies this value when it is queued, and the handler compares the copy
     * with the current value before running the request.
     */
    public final AtomicInteger sessionCounter;
    /**
     * Holds the keys of clients that require sign-in, added in getOrCreateClient. Message 10
     * removes and disconnects every one of them, then empties the set.
     */
    public final Set pendingRemovals;
    public final Context appContext;
    public final Handler handler;
    public final GoogleApiAvailability availability;
    public final AvailabilityCache versionChecker;
    /**
     * The batch being gathered by message 18, or null when none is open. It is sent and reset to
     * null by flushPendingResponse.
     */
    public ItemBundle pendingResponse;
    public RequestFactory clientSettings;
    /**
     * Delay used when message 1 schedules a message 12 for each client. It starts at 10000 and
     * becomes 300000 when background state can't be read, or when message 1 carries false.
     */
    public long timeoutMillis;
    /**
     * While true, checkAvailability returns false, so version-0 batches are dropped. Message 19
     * resets it.
     */
    public boolean availabilityOverridden;
    public ApiManager(Context context, Looper looper, GoogleApiAvailability serviceAvailability) {
        timeoutMillis = 10000L;
        availabilityOverridden = false;
        nextRequestId = new AtomicInteger(1);
        sessionCounter = new AtomicInteger(0);
        // Concurrent map with initial capacity 5, load factor 0.75 and concurrency level 1.
        // Lookups such as getClient and SignInCallbacks.onFailure read it outside handleMessage.
        clientsByKey = new ConcurrentHashMap(5, 0.75F, 1);
        currentSignIn = null;
        grantedFeatures = new ArraySet();
        pendingRemovals = new ArraySet();
        enabled = true;
        appContext = context;
        handler = new Handler(looper, this);
        availability = serviceAvailability;
        versionChecker = new AvailabilityCache(serviceAvailability);
        // On devices that DeviceProperties reports as automotive, enabled starts false. isEnabled
        // exposes this value.
        if (DeviceProperties.isAuto(context))
            enabled = false;
        // Background-state setup is queued as message 6 so that it runs on the handler's looper
        // rather than in the constructor.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Starts at 1, so the first id that nextRequestId returns is 1.
     */
    public final AtomicInteger nextRequestId;
    public final Map clientsByKey;
    public ConnectionlessLifecycleHelper currentSignIn;
    public final Set grantedFeatures;

    public static boolean isEnabled(ApiManager apiManager) {
        return apiManager.enabled;
    }

    public static long getTimeoutMillis(ApiManager apiManager) {
        return apiManager.timeoutMillis;
    }

    public static Handler getHandler(ApiManager apiManager) {
        return apiManager.handler;
    }

    public static Context getContext(ApiManager apiManager) {
        return apiManager.appContext;
    }

    public static GoogleApiAvailability getAvailability(ApiManager apiManager) {
        return apiManager.availability;
    }

    public static Status getSignedOutStatus() {
        return signedOutStatus;
    }

    public static ConnectionlessLifecycleHelper getCurrentSignIn(ApiManager apiManager) {
        return apiManager.currentSignIn;
    }

    public static Status failureStatus(ApiKey apikey, ConnectionResult connectionresult) {
        return unavailableStatus(apikey, connectionresult);
    }

    public static Set getGrantedFeatures(ApiManager apiManager) {
        return apiManager.grantedFeatures;
    }

    public static AvailabilityCache getVersionChecker(ApiManager apiManager) {
        return apiManager.versionChecker;
    }

    /**
     * The lock stops two threads from each building an instance. Passing the application context
     * keeps the singleton from holding a short-lived context. The looper comes from
     * ServiceConnector's handler thread.
     */
    public static ApiManager getInstance(Context context) {

        synchronized (lock) {
            if (instance == null) {
                Looper looper = ServiceConnector.getHandlerThread().getLooper();
                GoogleApiAvailability instance1 = GoogleApiAvailability.getInstance();
                instance = new ApiManager(context.getApplicationContext(), looper, instance1);
            }
            return instance;

        }
    }

    public static Object getLock() {
        return lock;
    }

    public static Map getClientsByKey(ApiManager apiManager) {
        return apiManager.clientsByKey;
    }

    public static void markAvailabilityOverridden(ApiManager apiManager, boolean overridden) {
        apiManager.availabilityOverridden = true;
    }

    public volatile boolean enabled;
    /**
     * A bundle is sent when its version is above 0, or when the availability check passes. It is
     * cleared either way, so a version-0 bundle that fails the check is dropped, not kept for
     * later.
     */
    public final void flushPendingResponse() {
        if (pendingResponse != null) {
            if (pendingResponse.getVersion() > 0 || checkAvailability())
                getClientSettings().buildRequest(pendingResponse);
            pendingResponse = null;
        }
    }

    /**
     * If a different helper registers, the granted keys are cleared before its keys are added. If
     * the same helper registers again, its keys are merged into the existing set.
     */
    public final void registerSignIn(ConnectionlessLifecycleHelper connectionlesslifecyclehelper) {
        synchronized (lock) {
            if (currentSignIn != connectionlesslifecyclehelper) {
                currentSignIn = connectionlesslifecyclehelper;
                grantedFeatures.clear();
            }
            grantedFeatures.addAll(connectionlesslifecyclehelper.getApiKeys());
        }
    }

    /**
     * The state is cleared only when the caller is the current helper, so an older helper can't
     * wipe a newer one's sign-in.
     */
    public final void unregisterSignIn(ConnectionlessLifecycleHelper connectionlesslifecyclehelper) {
        synchronized (lock) {
            if (currentSignIn == connectionlesslifecyclehelper) {
                currentSignIn = null;
                grantedFeatures.clear();
            }
        }
    }

    /**
     * The Status keeps the ConnectionResult and names the API in its message.
     */
    public static Status unavailableStatus(ApiKey apikey, ConnectionResult connectionresult) {
        String s = apikey.getName();
        String s1 = String.valueOf(connectionresult);
        return new Status(connectionresult, "API: " + s + " is not available on this device. " + "Connection failed with: " + s1);
    }

    /**
     * Returns false when overridden, or when a config exists and is disabled. Otherwise it asks
     * the cache for the status against 203400000 and accepts only the results -1 and 0.
     */
    public final boolean checkAvailability() {
        if (availabilityOverridden)
            return false;
        VersionRange versionrange = ConfigManager.getInstance().getConfig();
        if (versionrange != null && !versionrange.isEnabled())
            return false;
        int i = versionChecker.getCachedStatus(appContext, 203400000);
        return i == -1 || i == 0;
    }

    /**
     * True means the availability service started a resolution. reportFailure then leaves the
     * queued calls alone.
     */
    public final boolean tryResolveError(ConnectionResult connectionresult, int i) {
        return availability.startResolutionActivity(appContext, connectionresult, i);
    }

    /**
     * Builds a manager only on the first request for a key, but calls connectClient on every call,
     * including for an existing manager. Keys whose client requires sign-in go into
     * pendingRemovals; the set ignores duplicates.
     */
    public final ClientConnectionManager2 getOrCreateClient(GoogleApi apiholder) {
        ApiKey apikey = apiholder.getApiKey();
        ClientConnectionManager2 clientconnectionmanager2 = (ClientConnectionManager2)clientsByKey.get(apikey);
        if (clientconnectionmanager2 == null)
        {
            clientconnectionmanager2 = new ClientConnectionManager2(this, apiholder);
            clientsByKey.put(apikey, clientconnectionmanager2);
        }
        if (clientconnectionmanager2.requiresSignIn())
            pendingRemovals.add(apikey);
        clientconnectionmanager2.connectClient();
        return clientconnectionmanager2;
    }

    /**
     * The RequestFactory is created lazily on first use and then reused.
     */
    public final RequestFactory getClientSettings() {
        if (clientSettings == null)
            clientSettings = RequestFactoryProvider.create(appContext);
        return clientSettings;
    }

    /**
     * A listener is attached only when the minimum version i is non-zero and
     * TimedSignInEvent.create returns non-null. Passing handler::post as the executor makes the
     * listener run on the handler's looper.
     */
    public final void notifyPendingTask(TaskCompletionSource taskSource, int i, GoogleApi apiholder) {
        if (i != 0) {
            TimedSignInEvent timedsignincontext = TimedSignInEvent.create(this, i, apiholder.getApiKey());
            if (timedsignincontext != null) {
                taskSource.getTask().addOnCompleteListener(handler::post, timedsignincontext);
            }
        }
    }

    /**
     * Each call returns a distinct value in increasing order: 1, 2, 3, and so on.
     */
    public final int nextRequestId() {
        return nextRequestId.getAndIncrement();
    }

    public final ClientConnectionManager2 getClient(ApiKey apikey) {
        return (ClientConnectionManager2)clientsByKey.get(apikey);
    }

    public final void requestClientCreation(GoogleApi apiholder) {
        handler.sendMessage(handler.obtainMessage(7, apiholder));
    }

    /**
     * The session counter is captured here, at queue time, and not when the message is handled.
     * This lets the handler spot a session change that happened in between.
     */
    public final void enqueueRequest(GoogleApi apiholder, int i, FeatureOperation featureoperation, TaskCompletionSource taskSource, ExceptionConverter exceptionconverter)
    {
        notifyPendingTask(taskSource, featureoperation.getMinVersion(), apiholder);
        RequestWrapper requestwrapper = new RequestWrapper(i, featureoperation, taskSource, exceptionconverter);
        Handler handler1 = handler;
        PendingRequest pendingrequest = new PendingRequest(requestwrapper, sessionCounter.get(), apiholder);
        Message message = handler1.obtainMessage(4, pendingrequest);
        handler.sendMessage(message);
    }

    /**
     * Only wraps the arguments, with l as the batch delay, and posts message 18. All batching
     * decisions happen on the handler.
     */
    public final void enqueueBatchedRequest(ConnectionData connectionData, int i, long l, int j)
    {
        ConnectionBatch connectionbatch = new ConnectionBatch(connectionData, i, l, j);
        Handler handler1 = handler;
        Message message = handler1.obtainMessage(18, connectionbatch);
        handler.sendMessage(message);
    }

    public final void resetAllClients() {
        handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * If no resolution starts, message 5 carries i in arg1. The handler then fails the queued
     * calls of the client whose getApiVersion equals i.
     */
    public final void reportFailure(ConnectionResult connectionresult, int i) {
        if (tryResolveError(connectionresult, i))
            return;
        Handler handler1 = handler;
        handler1.sendMessage(handler1.obtainMessage(5, i, 0, connectionresult));
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The default timeout for message 1 when its payload is false.
        long l = 300000L;
        ClientConnectionManager2 clientconnectionmanager = null;
        Iterator iterator;
        switch(message.what)
        {
            // Returning false lets the Handler's own handleMessage see ids that this callback
            // doesn't know.
            default:
                String s = (new StringBuilder(31)).append("Unknown message id: ").append(message.what).toString();
                Log.w("GoogleApiManager", s);
                return false;

            // Each client drops its last result and reconnects.
            case 3:
                Iterator iterator1 = clientsByKey.values().iterator();
                do {
                    if (!iterator1.hasNext())
                        break;
                    ClientConnectionManager2 clientconnectionmanager2 = (ClientConnectionManager2)iterator1.next();
                    clientconnectionmanager2.clearLastResult();
                    clientconnectionmanager2.connectClient();
                } while (true);
                break;

            // These three ids share one path. A missing client is created on demand. The call runs
            // when the client needs no sign-in or the captured session still matches; otherwise
            // the call fails with signOutStatus and the client disconnects.
            case 13:
            case 4:
            case 8:
                PendingRequest pendingrequest = (PendingRequest)message.obj;
                ClientConnectionManager2 clientconnectionmanager3 = (ClientConnectionManager2)clientsByKey.get(pendingrequest.request.getApiKey());
                if (clientconnectionmanager3 == null)
                {
                    clientconnectionmanager3 = getOrCreateClient(pendingrequest.request);
                }
                if (!clientconnectionmanager3.requiresSignIn() || sessionCounter.get() == pendingrequest.apiId)
                {
                    clientconnectionmanager3.enqueueCall(pendingrequest.owner);
                } else
                {
                    pendingrequest.owner.setFailedResult(signOutStatus);
                    clientconnectionmanager3.disconnectAll();
                }
                break;

            // Only the first client found with a matching version gets failed. For example, if
            // arg1 is 3 and two clients report version 3, only the one the iterator meets first is
            // failed.
            case 5:
                int k = message.arg1;
                ConnectionResult connectionresult = (ConnectionResult)message.obj;
                Iterator iterator2 = clientsByKey.values().iterator();
                do
                {
                    if (!iterator2.hasNext())
                        break;
                    ClientConnectionManager2 clientconnectionmanager6 = (ClientConnectionManager2)iterator2.next();
                    if (clientconnectionmanager6.getApiVersion() == k)
                    {
                        clientconnectionmanager = clientconnectionmanager6;
                        break;
                    }
                } while (true);
                if (clientconnectionmanager != null)
                {
                    // Error code 13 is turned into a status 17 whose message reports the
                    // resolution as cancelled and includes the original error text. Any other code
                    // gets unavailableStatus.
                    if (connectionresult.getErrorCode() == 13)
                    {
                        String s2 = String.valueOf(availability.getErrorString(connectionresult.getErrorCode()));
                        String s3 = connectionresult.getErrorMessage();
                        String s4 = "Error resolution was canceled by the user, original error message: " + s2 + ": " + s3;
                        ClientConnectionManager2.runFailPendingCalls(clientconnectionmanager, new Status(17, s4));
                    } else
                    {
                        ClientConnectionManager2.runFailPendingCalls(clientconnectionmanager, unavailableStatus(ClientConnectionManager2.apiKeyOf(clientconnectionmanager), connectionresult));
                    }
                } else
                {
                    // When no client matches, the queued calls stay in place, and only a log entry
                    // with a stack trace is written.
                    int j1 = k;
                    StringBuilder stringbuilder1 = (new StringBuilder(76)).append("Could not find API instance ").append(j1).append(" while trying to fail enqueued calls.");
                    Exception exception2 = new Exception();
                    Log.wtf("GoogleApiManager", stringbuilder1.toString(), exception2);
                }
                break;

            // Runs only when the application context is an Application. If the detector can't read
            // the current state, the timeout is raised to 300000.
            case 6:
                if (appContext.getApplicationContext() instanceof Application)
                {
                    BackgroundDetector.initialize((Application)appContext.getApplicationContext());
                    BackgroundDetector.getInstance().addListener(new AvailabilityListener(this));
                    if (!BackgroundDetector.getInstance().readCurrentStateIfPossible(true))
                        timeoutMillis = 300000L;
                }
                break;

            case 7:
                getOrCreateClient((GoogleApi)message.obj);
                break;

            // Each key is removed from the map before its client disconnects. The set is cleared
            // after the loop, not while iterating over it.
            case 10:
                iterator = pendingRemovals.iterator();
                do
                {
                    if (!iterator.hasNext())
                        break;
                    ApiKey apikey = (ApiKey)iterator.next();
                    ClientConnectionManager2 clientconnectionmanager1 = (ClientConnectionManager2)clientsByKey.remove(apikey);
                    if (clientconnectionmanager1 != null)
                        clientconnectionmanager1.disconnectAll();
                } while (true);
                pendingRemovals.clear();
                break;

            // If the key is no longer mapped, this message and message 9 are ignored.
            case 11:
                if (clientsByKey.containsKey(message.obj))
                {
                    clientconnectionmanager = (ClientConnectionManager2)clientsByKey.get(message.obj);
                    clientconnectionmanager.onResumeTimeout();
                }
                break;

            case 9:
                if (clientsByKey.containsKey(message.obj))
                {
                    clientconnectionmanager = (ClientConnectionManager2)clientsByKey.get(message.obj);
                    clientconnectionmanager.retryAfterResume();
                }
                break;

            // The client is found through the key inside the ApiFeatureKey. The feature is passed
            // on to the client.
            case 15:
                ApiFeatureKey apifeaturekey1 = (ApiFeatureKey)message.obj;
                if (clientsByKey.containsKey(ApiFeatureKey.getKey(apifeaturekey1)))
                {
                    ClientConnectionManager2 clientconnectionmanager4 = (ClientConnectionManager2)clientsByKey.get(ApiFeatureKey.getKey(apifeaturekey1));
                    ClientConnectionManager2.reattemptConnect(clientconnectionmanager4, apifeaturekey1);
                }
                break;

            case 16:
                ApiFeatureKey apifeaturekey = (ApiFeatureKey)message.obj;
                if (clientsByKey.containsKey(ApiFeatureKey.getKey(apifeaturekey)))
                {
                    ClientConnectionManager2 clientconnectionmanager5 = (ClientConnectionManager2)clientsByKey.get(ApiFeatureKey.getKey(apifeaturekey));
                    ClientConnectionManager2.cancelFeatureCheck(clientconnectionmanager5, apifeaturekey);
                }
                break;

            // The delayed flush that message 18 schedules when it opens a batch.
            case 17:
                flushPendingResponse();
                break;

            // A zero delay skips batching: the item goes out at once as a one-item bundle, and any
            // open batch is left alone.
            case 18:
                ConnectionBatch connectionbatch = (ConnectionBatch)message.obj;
                if (connectionbatch.delayMillis == 0L)
                {
                    int i1 = connectionbatch.version;
                    ConnectionData connectionData1 = connectionbatch.connectionData;
                    List list = Arrays.asList(new ConnectionData[] {
                        connectionData1
                    });
                    ItemBundle itembundle1 = new ItemBundle(i1, list);
                    getClientSettings().buildRequest(itembundle1);
                    break;
                }
                // An open batch is flushed early, and its scheduled message 17 cancelled, when the
                // version differs or it already holds maxItems items. For example, with maxItems 3
                // and 3 items held, the batch is sent and this item starts a new one. Otherwise
                // the item is added, and the existing timer still runs from when the batch opened.
                if (pendingResponse != null)
                {
                    List list1 = pendingResponse.getItems();
                    if (pendingResponse.getVersion() != connectionbatch.version || list1 != null && list1.size() >= connectionbatch.maxItems)
                    {
                        handler.removeMessages(17);
                        flushPendingResponse();
                    } else
                    {
                        ItemBundle itembundle = pendingResponse;
                        ConnectionData connectionData = connectionbatch.connectionData;
                        itembundle.addItem(connectionData);
                    }
                }
                // A new batch starts with this item, and its flush is scheduled after this item's
                // delay.
                if (pendingResponse == null)
                {
                    ArrayList list2 = new ArrayList();
                    list2.add(connectionbatch.connectionData);
                    int j = connectionbatch.version;
                    pendingResponse = new ItemBundle(j, list2);
                    Handler handler1 = handler;
                    Message message1 = handler1.obtainMessage(17);
                    long l1 = connectionbatch.delayMillis;
                    handler.sendMessageDelayed(message1, l1);
                }
                break;

            case 14:
                // Always fails after inspecting the payload.
                Checks.checkNotNull(message.obj);
                throw null;

            case 19:
                availabilityOverridden = false;
                break;

            case 2:
                // Always fails after inspecting the payload.
                Checks.checkNotNull(message.obj);
                throw null;

            // True selects 10000 ms and false 300000. Old timeout messages are removed, and then
            // one message 12 per client key is rescheduled with the new delay.
            case 1:
                Boolean boolean1 = (Boolean)message.obj;
                if (boolean1.booleanValue())
                    l = 10000L;
                timeoutMillis = l;
                handler.removeMessages(12);
                Iterator iterator6 = clientsByKey.keySet().iterator();
                do
                {
                    if (!iterator6.hasNext())
                        break;
                    ApiKey apikey1 = (ApiKey)iterator6.next();
                    Handler handler2 = handler;
                    Message message2 = handler2.obtainMessage(12, apikey1);
                    long l2 = timeoutMillis;
                    handler.sendMessageDelayed(message2, l2);
                } while (true);
                break;

            // Asks the mapped client to check its timeout; keys that are no longer mapped are
            // skipped.
            case 12:
                if (clientsByKey.containsKey(message.obj))
                {
                    ClientConnectionManager2 clientconnectionmanager8 = (ClientConnectionManager2)clientsByKey.get(message.obj);
                    clientconnectionmanager8.isTimedOut();
                }
                break;

        }
        // Every known id counts as handled.
        return true;
    }
}
