/*
 * Tracks one API client's connection for the host ApiManager. Calls enter through enqueueCall and
 * run at once when the client is connected and has every feature they need. Otherwise they wait in
 * pendingCalls until onConnected drains them or a failure path fails them. Client callbacks that
 * arrive on other threads are reposted to the host handler's thread, where all state changes
 * happen. Delayed handler messages keyed by apiKey or by an ApiFeatureKey drive resume timeouts,
 * the idle heartbeat and feature checks; cancelResumeTimers and cancelFeatureCheck remove them
 * again.
 */
package api.manager;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import api.retry.ReconnectableClient;

import app.auth.ObjectUtils;
import com.google.android.gms.common.internal.Preconditions;

import app.dispatch.TaskCompletionSource;

import com.google.android.gms.common.ConnectionResult;
import availability.FeatureInfo;

import client.api.Api;
import client.api.ClientRegistry;
import client.api.MissingFeatureException;

import androidx.collection.ArrayMap;

import compat.Checks;

import util.ArrayUtils;
import client.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey;

/**
 * Per-API connection state. Everything except the onConnectionSuspended and onConnected callbacks must run
 * on the host handler's thread; most methods check this.
 */
public final class ClientConnectionManager2 implements ClientRegistry.ConnectionCallbacks, ClientRegistry.OnConnectionFailedListener {

    public final Api.Client client;
    public final ApiKey apiKey;
    public final ApiManager host;
    public final ClientConnectionManager timeoutTracker;
    /**
     * FIFO of TaskResultHandler calls waiting for a connection or a missing feature; a call leaves
     * it only once it has been dispatched or failed.
     */
    public final Queue pendingCalls;
    public final Set waitingCallbacks;
    /**
     * Values are SignInTaskState entries that are executed again on every connect; while the map
     * is not empty, checkTimeout never disconnects the idle client.
     */
    public final Map listenerHolders;
    public final int apiVersion;
    /**
     * ApiFeatureKey entries with delayed messages 15 and 16 still pending; indexOf depends on
     * ApiFeatureKey equality to spot a repeated miss of the same feature.
     */
    public final List featureChecks;
    /**
     * Null unless the client reports that it needs sign-in; connectClient checks this before using
     * it.
     */
    public final SignInClient signInClient;
    /**
     * A failure stored only when it arrived with no pending calls; enqueueCall replays it if it
     * has a resolution and otherwise reconnects.
     */
    public ConnectionResult lastResult;
    public int failureCount;
    /**
     * Set by a suspension or by error code 18, and cleared by cancelResumeTimers;
     * retryAfterResume, reattemptConnect and onResumeTimeout all check it.
     */
    public boolean resuming;

    /**
     * The client is created on the host handler's looper with this object as its callbacks, so its
     * connection events arrive in the methods below.
     */
    public ClientConnectionManager2(ApiManager apiManager, GoogleApi apiRegistry) {
        host = apiManager;
        pendingCalls = new LinkedList();
        waitingCallbacks = new HashSet();
        listenerHolders = new HashMap();
        featureChecks = new ArrayList();
        lastResult = null;
        failureCount = 0;
        client = apiRegistry.createClient(ApiManager.getHandler(apiManager).getLooper(), this);
        apiKey = apiRegistry.getApiKey();
        timeoutTracker = new ClientConnectionManager();
        apiVersion = apiRegistry.getApiVersion();
        signInClient = client.isSignInRequired() ? apiRegistry.createSignInClient(ApiManager.getContext(apiManager), ApiManager.getHandler(apiManager)) : null;
    }

    /**
     * Exactly one of status and exception must be non-null. Each matching queued call is completed
     * with it and removed through the iterator. With onlyResumable set, only calls whose apiId is
     * 2 are failed and the rest stay queued.
     */
    public final void failCalls(Status status, Exception exception, boolean onlyResumable) {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        boolean statusSet = status == null;
        boolean exceptionSet = exception == null;
        if (statusSet == exceptionSet) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        Iterator iterator = pendingCalls.iterator();
        do {
            if (!iterator.hasNext()) break;
            TaskResultHandler runner = (TaskResultHandler) iterator.next();
            if (!onlyResumable || runner.apiId == 2) {
                if (status != null) {
                    runner.setFailedResult(status);
                } else {
                    runner.setFailedException(exception);
                }
                iterator.remove();
            }
        } while (true);
    }

    public final boolean requiresSignIn() {
        return client.isSignInRequired();
    }

    /**
     * Runs the same check as the heartbeat timer, which also reschedules the heartbeat while work
     * is pending.
     */
    public final boolean isTimedOut() {
        return checkTimeout(true);
    }

    /**
     * Builds a map from name to version out of the client's advertised features, then returns the
     * first required feature that is absent or advertised at a lower version. Example: the client
     * advertises (x, 3); requiring (x, 5) returns that feature, while requiring (x, 2) returns
     * null. A null or empty requirement array returns null without asking the client.
     */
    public final FeatureInfo findMissingFeature(FeatureInfo aFeature[]) {
        FeatureInfo arr[];
        Map newMap;
collectVersions:
        {
            if (aFeature != null && aFeature.length != 0) {
                arr = client.getAvailableFeatures();
                // A null list from the client counts as no features, so any requirement is then
                // reported missing.
                if (arr == null) {
                    arr = new FeatureInfo[0];
                }
                newMap = new ArrayMap(arr.length);
                for (int i = 0; i < arr.length; i++) {
                    FeatureInfo feature1 = arr[i];
                    newMap.put(feature1.getName(), Long.valueOf(feature1.getVersion()));
                }

                break collectVersions;
            }
            return null;
        }
        arr = aFeature;
        int j = arr.length;
        for (int k = 0; k < j; k++) {
            FeatureInfo feature = arr[k];
            Long long1 = (Long) newMap.get(feature.getName());
            if (long1 == null || long1.longValue() < feature.getVersion()) {
                return feature;
            }
        }

        return null;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        if (Looper.myLooper() == ApiManager.getHandler(host).getLooper()) {
            handleConnectionSuspended(i);
        } else {
            ApiManager.getHandler(host).post(new SuspendTask(this, i));
        }
    }

    /**
     * Same thread hop as onConnectionSuspended; the bundle is not used.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        if (Looper.myLooper() == ApiManager.getHandler(host).getLooper()) {
            onConnected();
        } else {
            ApiManager.getHandler(host).post(new ReconnectTask(this));
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        onConnectionFailed(connectionResult, null);
    }

    public final void cancelWaitingCallbacks(ConnectionResult connectionResult) {
        Iterator iterator = waitingCallbacks.iterator();
        if (iterator.hasNext()) {
            Checks.verify(iterator.next());
            if (ObjectUtils.equal(connectionResult, ConnectionResult.RESULT_SUCCESS)) {
                client.getEndpointPackageName();
            }
            // Any waiting callback makes this throw a NullPointerException.
            throw null;
        }

        waitingCallbacks.clear();
    }

    public final void failPendingCalls(Status status) {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        failCalls(status, null, false);
    }

    /**
     * Iterates over a snapshot because dispatchCall and pendingCalls.remove change the queue. The
     * loop stops as soon as the client is no longer connected, leaving the rest queued, and calls
     * for which dispatchCall returns false also stay queued.
     */
    public final void drainPendingCalls() {
        ArrayList arraylist = new ArrayList(pendingCalls);
        for (int i = 0; client.isConnected() && i < arraylist.size(); i++) {
            TaskResultHandler runner = (TaskResultHandler) arraylist.get(i);
            if (dispatchCall(runner)) {
                pendingCalls.remove(runner);
            }
        }

    }

    /**
     * Order: clear the stored failure, settle waiting callbacks, stop the resume timers, run the
     * listener registrations again, then drain the queued calls and start the idle heartbeat.
     */
    public final void onConnected() {
        clearLastResult();
        cancelWaitingCallbacks(ConnectionResult.RESULT_SUCCESS);
        cancelResumeTimers();
        Iterator iterator = listenerHolders.values().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            SignInTaskState signState = (SignInTaskState) iterator.next();
            // A registration whose required features are missing is dropped, not retried.
            if (findMissingFeature(signState.connection.getRequiredFeatures()) != null) {
                iterator.remove();
            } else {
                try {
                    signState.connection.execute(client, new TaskCompletionSource());
                } catch (DeadObjectException deadobjectexception) {
                    // A dead remote ends the loop: a suspension with cause 3 is recorded and the
                    // client disconnected, and the registrations not yet reached stay in the map.
                    onConnectionSuspended(3);
                    client.disconnect("DeadObjectException thrown while calling register listener method.");
                    break;
                } catch (RemoteException remoteexception) {
                    // Any other remote failure drops only that registration.
                    iterator.remove();
                }
            }
        } while (true);
        drainPendingCalls();
        scheduleHeartbeat();
    }

    /**
     * Marks the manager as resuming and schedules message 9 after 5 s and message 11 after 120 s,
     * both keyed by apiKey; cancelResumeTimers removes both once the client connects again. The
     * version checker is cleared and each registration's timeoutTask is run.
     */
    public final void handleConnectionSuspended(int cause) {
        clearLastResult();
        resuming = true;
        timeoutTracker.onConnectionLost(cause, client.getEndpoint());
        ApiManager.getHandler(host).sendMessageDelayed(Message.obtain(ApiManager.getHandler(host), 9, apiKey), 5000L);
        ApiManager.getHandler(host).sendMessageDelayed(Message.obtain(ApiManager.getHandler(host), 11, apiKey), 120000L);
        ApiManager.getVersionChecker(host).clear();
        for (Iterator iterator = listenerHolders.values().iterator(); iterator.hasNext();) {
            ((SignInTaskState) iterator.next()).timeoutTask.run();
        }

    }

    /**
     * Attaches timeoutTracker and the sign-in flag to the task before running it against this
     * manager. A DeadObjectException becomes a suspension with cause 1 plus a disconnect, and the
     * call is not retried here.
     */
    public final void runApiCall(TaskResultHandler task) {
        task.setResultCallback(timeoutTracker, requiresSignIn());
        try {
            task.run(this);
        } catch (DeadObjectException deadobjectexception) {
            onConnectionSuspended(1);
            client.disconnect("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    /**
     * Removing any earlier message 12 for this apiKey first keeps only one idle check pending; its
     * delay is the host's timeout value.
     */
    public final void scheduleHeartbeat() {
        ApiManager.getHandler(host).removeMessages(12, apiKey);
        ApiManager.getHandler(host).sendMessageDelayed(ApiManager.getHandler(host).obtainMessage(12, apiKey), ApiManager.getTimeoutMillis(host));
    }

    /**
     * Does nothing unless resuming, so calling it after every connect is harmless.
     */
    public final void cancelResumeTimers() {
        if (resuming) {
            ApiManager.getHandler(host).removeMessages(11, apiKey);
            ApiManager.getHandler(host).removeMessages(9, apiKey);
            resuming = false;
        }
    }

    /**
     * Returns true when the call is finished here, either run or failed with
     * MissingFeatureException, and false when it must stay queued behind a feature check. The
     * first miss of a feature adds an ApiFeatureKey, schedules message 15 after 5 s and message 16
     * after 120 s, and reports a ConnectionResult with code 2 to the sign-in helper or to the
     * host's error resolution. A repeated miss only moves message 15 back by another 5 s.
     */
    public final boolean dispatchCall(TaskResultHandler task) {
        if (!(task instanceof ApiRequirement)) {
            runApiCall(task);
            return true;
        }
        ApiRequirement sub = (ApiRequirement) task;
        FeatureInfo feature = findMissingFeature(sub.getRequiredFeatures(this));
        if (feature == null) {
            runApiCall(task);
            return true;
        }
        Log.w("GoogleApiManager", (new StringBuilder(String.valueOf(client.getClass().getName()))).append(" could not execute call because it requires feature (").append(feature.getName()).append(", ").append(feature.getVersion()).append(").").toString());
        // If the host is not enabled or the call says it is not applicable, the call fails at once
        // instead of waiting.
        if (!ApiManager.isEnabled(host) || !sub.isApplicable(this)) {
            sub.setFailedException(new MissingFeatureException(feature));
            return true;
        }
        ApiFeatureKey key = new ApiFeatureKey(apiKey, feature, null);
        int i = featureChecks.indexOf(key);
        if (i >= 0) {
            ApiFeatureKey key1 = (ApiFeatureKey) featureChecks.get(i);
            ApiManager.getHandler(host).removeMessages(15, key1);
            ApiManager.getHandler(host).sendMessageDelayed(Message.obtain(ApiManager.getHandler(host), 15, key1), 5000L);
        } else {
            featureChecks.add(key);
            ApiManager.getHandler(host).sendMessageDelayed(Message.obtain(ApiManager.getHandler(host), 15, key), 5000L);
            ApiManager.getHandler(host).sendMessageDelayed(Message.obtain(ApiManager.getHandler(host), 16, key), 120000L);
            ConnectionResult connectionresult = new ConnectionResult(2, null);
            if (!forwardToHost(connectionresult)) {
                host.tryResolveError(connectionresult, apiVersion);
            }
        }
        return false;
    }

    /**
     * Disconnects only a connected client that has no listener registrations and nothing pending
     * in timeoutTracker, and returns true in that case. Otherwise it returns false, and when
     * called for the timer with work still pending it reschedules the heartbeat.
     */
    public final boolean checkTimeout(boolean forTimer) {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        if (!client.isConnected() || !listenerHolders.isEmpty()) {
            return false;
        }
        if (!timeoutTracker.hasPending()) {
            client.disconnect("Timing out service connection.");
            return true;
        }
        if (forTimer) {
            scheduleHeartbeat();
        }
        return false;
    }

    /**
     * Under the global lock, passes the failure to the current sign-in object only when one exists
     * and this apiKey is in the host's granted set; the return value says whether it did.
     */
    public final boolean forwardToHost(ConnectionResult connectionResult) {
        synchronized (ApiManager.getLock()) {
            if (ApiManager.getCurrentSignIn(host) == null || !ApiManager.getGrantedFeatures(host).contains(apiKey)) {
                return false;
            }
            ApiManager.getCurrentSignIn(host).postFailure(connectionResult, apiVersion);
        }
        return true;
    }

    public final int getApiVersion() {
        return apiVersion;
    }

    public final Map getListenerHolders() {
        return listenerHolders;
    }

    public final int getFailureCount() {
        return failureCount;
    }

    public final Api.Client getClient() {
        return client;
    }

    public final void clearLastResult() {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        lastResult = null;
    }

    /**
     * Does nothing while the client is connected or connecting. A non-zero status from the version
     * checker fails the connection with that code; an IllegalStateException from the checker, or a
     * SecurityException while registering the state listener, fails it with code 10 and the
     * exception. When sign-in is required, the sign-in client is connected with the same
     * SignInCallbacks before the main client registers it.
     */
    public final void connectClient() {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        if (!client.isConnected() && !client.isConnecting()) {
            try {
                int i = ApiManager.getVersionChecker(host).getStatusCode(ApiManager.getContext(host), client);
                if (i != 0) {
                    ConnectionResult connectionresult = new ConnectionResult(i, null);
                    Log.w("GoogleApiManager", (new StringBuilder("The service for ")).append(client.getClass().getName()).append(" is not available: ").append(connectionresult.toString()).toString());
                    onConnectionFailed(connectionresult, null);
                    return;
                }
            } catch (IllegalStateException illegalstateexception) {
                onConnectionFailed(new ConnectionResult(10), illegalstateexception);
                return;
            }
            SignInCallbacks attempt = new SignInCallbacks(host, client, apiKey);
            if (client.isSignInRequired()) {
                Preconditions.checkNotNull(signInClient);
                signInClient.connect(attempt);
            }
            try {
                client.registerStateListener(attempt);
            } catch (SecurityException securityexception) {
                onConnectionFailed(new ConnectionResult(10), securityexception);
                return;
            }
        }
    }

    /**
     * Disconnects the client first, then takes the common failure path with no exception.
     */
    public final void onSignInFailed(ConnectionResult errorResult) {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        client.disconnect((new StringBuilder("onSignInFailed for ")).append(client.getClass().getName()).append(" with ").append(errorResult).toString());
        onConnectionFailed(errorResult, null);
    }

    /**
     * Connected: the call runs now and refreshes the heartbeat, or is queued if a feature check
     * holds it. Disconnected: the call is always queued, then the client connects, unless the
     * stored failure has a resolution, in which case that failure is replayed so the new call goes
     * through resolution.
     */
    public final void enqueueCall(TaskResultHandler task) {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        if (client.isConnected()) {
            if (dispatchCall(task)) {
                scheduleHeartbeat();
            } else {
                pendingCalls.add(task);
            }
            return;
        }
        pendingCalls.add(task);
        if (lastResult == null || !lastResult.hasResolution()) {
            connectClient();
        } else {
            onConnectionFailed(lastResult, null);
        }
    }

    public final void incrementFailureCount() {
        failureCount++;
    }

    /**
     * Resets the sign-in client, the stored result and the version checker, then takes one
     * outcome. Error 4 fails every queued call with the signed-out status. With nothing queued,
     * the result is stored for the next enqueueCall. An exception fails all calls with it. With
     * the host disabled, all calls fail; otherwise calls with apiId 2 fail first, and any
     * survivors go to the sign-in helper, to host resolution, to a 5 s message 9 while resuming
     * (error 18 forces this), or else fail.
     */
    public final void onConnectionFailed(ConnectionResult errorResult, Exception error) {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        if (signInClient != null) {
            signInClient.disconnect();
        }
        clearLastResult();
        ApiManager.getVersionChecker(host).clear();
        cancelWaitingCallbacks(errorResult);
        // A ReconnectableClient failure with any code but 24 marks the host's availability as
        // overridden and schedules message 19 after 300 s.
        if ((client instanceof ReconnectableClient) && errorResult.getErrorCode() != 24) {
            ApiManager.markAvailabilityOverridden(host, true);
            ApiManager.getHandler(host).sendMessageDelayed(ApiManager.getHandler(host).obtainMessage(19), 300000L);
        }
        if (errorResult.getErrorCode() == 4) {
            failPendingCalls(ApiManager.getSignedOutStatus());
            return;
        }
        if (pendingCalls.isEmpty()) {
            lastResult = errorResult;
            return;
        }
        if (error != null) {
            Preconditions.checkHandlerThread(ApiManager.getHandler(host));
            failCalls(null, error, false);
            return;
        }
        if (!ApiManager.isEnabled(host)) {
            failPendingCalls(ApiManager.unavailableStatus(apiKey, errorResult));
            return;
        }
        failCalls(ApiManager.unavailableStatus(apiKey, errorResult), null, true);
        if (pendingCalls.isEmpty()) {
            return;
        }
        if (!forwardToHost(errorResult) && !host.tryResolveError(errorResult, apiVersion)) {
            if (errorResult.getErrorCode() == 18) {
                resuming = true;
            }
            if (!resuming) {
                failPendingCalls(ApiManager.unavailableStatus(apiKey, errorResult));
                return;
            } else {
                ApiManager.getHandler(host).sendMessageDelayed(Message.obtain(ApiManager.getHandler(host), 9, apiKey), 5000L);
                return;
            }
        }
    }

    /**
     * Connects again only while resuming; a successful connect clears resuming, so a late message
     * then does nothing.
     */
    public final void retryAfterResume() {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        if (resuming) {
            connectClient();
        }
    }


    /**
     * Fails queued calls with signOutStatus and cancels the tracked timeouts. It then enqueues one
     * FeatureRequirement with a fresh TaskCompletionSource for each registered listener key,
     * looping over an array copy rather than the live key set.
     */
    public final void disconnectAll() {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        failPendingCalls(ApiManager.signOutStatus);
        timeoutTracker.cancelAll();
        ListenerKey alistener[] = (ListenerKey[]) listenerHolders.keySet().toArray(new ListenerKey[0]);
        int i = alistener.length;
        for (int j = 0; j < i; j++) {
            ListenerKey listener = alistener[j];
            enqueueCall(new FeatureRequirement(listener, new TaskCompletionSource()));
        }

        cancelWaitingCallbacks(new ConnectionResult(4));
        // When still connected, the SignOutListener disconnects the client once the added callback
        // fires.
        if (client.isConnected()) {
            client.addConnectionListener(new SignOutListener(this));
        }
    }

    /**
     * Ignored unless resuming. Fails all queued calls with status 21 when availability reports 18
     * and with 22 otherwise, then disconnects the client.
     */
    public final void onResumeTimeout() {
        Preconditions.checkHandlerThread(ApiManager.getHandler(host));
        if (!resuming) {
            return;
        }
        cancelResumeTimers();
        Status status;
        if (ApiManager.getAvailability(host).checkAvailability(ApiManager.getContext(host)) == 18) {
            status = new Status(21, "Connection timed out waiting for Google Play services update to complete.");
        } else {
            status = new Status(22, "API failed to connect while resuming due to an unknown error.");
        }
        failPendingCalls(status);
        client.disconnect("Timing out connection while resuming.");
        return;
    }

    public static Api.Client clientOf(ClientConnectionManager2 manager2) {
        return manager2.client;
    }

    /**
     * Acts only if the key was still tracked, so a second call does nothing. It removes the key's
     * messages 15 and 16, then fails and removes every queued ApiRequirement that lists the
     * feature; these are collected first so that pendingCalls is not changed while it is being
     * iterated.
     */
    public static void cancelFeatureCheck(ClientConnectionManager2 manager, ApiFeatureKey key) {
        if (!manager.featureChecks.remove(key)) return;

        ApiManager.getHandler(manager.host).removeMessages(15, key);
        ApiManager.getHandler(manager.host).removeMessages(16, key);
        FeatureInfo feature = ApiFeatureKey.getFeature(key);
        ArrayList arraylist = new ArrayList(manager.pendingCalls.size());
        Iterator iterator = manager.pendingCalls.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            TaskResultHandler task = (TaskResultHandler) iterator.next();
            if (task instanceof ApiRequirement) {
                ApiRequirement sub = (ApiRequirement) task;
                FeatureInfo afeature[] = sub.getRequiredFeatures(manager);
                if (afeature != null && ArrayUtils.containsObject(afeature, feature)) {
                    arraylist.add(sub);
                }
            }
        } while (true);
        for (int i = 0; i < arraylist.size(); i++) {
            TaskResultHandler task1 = (TaskResultHandler) arraylist.get(i);
            manager.pendingCalls.remove(task1);
            task1.setFailedException(new MissingFeatureException(feature));
        }

        return;
    }

    public static ApiKey apiKeyOf(ClientConnectionManager2 manager2) {
        return manager2.apiKey;
    }

    public static boolean isResuming(ClientConnectionManager2 manager2) {
        return manager2.resuming;
    }

    /**
     * Skipped if the key was already cancelled or a resume is in progress. Otherwise it connects a
     * disconnected client or drains a connected one's queue, so that dispatchCall checks the
     * features again.
     */
    public static void reattemptConnect(ClientConnectionManager2 manager, ApiFeatureKey key) {
        if (!manager.featureChecks.contains(key) || manager.resuming) {
            return;
        }
        if (!manager.client.isConnected()) {
            manager.connectClient();
        } else {
            manager.drainPendingCalls();
        }
    }

    /**
     * Static entry points through which the posted Runnables in this package reach the
     * handler-thread methods.
     */
    public static void runOnConnected(ClientConnectionManager2 manager2) {
        manager2.onConnected();
    }

    public static void runFailPendingCalls(ClientConnectionManager2 manager2, Status status) {
        manager2.failPendingCalls(status);
    }

    public static void runConnectionSuspended(ClientConnectionManager2 manager2, int i) {
        manager2.handleConnectionSuspended(i);
    }


}
