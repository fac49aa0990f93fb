/*
 * Times an API call and, when the call completes, queues a ConnectionData record of its result
 * codes on the ApiManager. create decides up front whether to track the call at all and whether to
 * capture start times. onComplete repeats the availability, config and client checks before
 * building the record, so a change in between can drop the record. findResolution, used by both,
 * accepts an account response only for allowed API ids, and only while the manager's failure count
 * is below the response's session id.
 */
package api.manager;

import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import app.auth.ConfigManager;
import app.auth.ConnectionData;
import app.auth.ServiceClient;
import app.auth.ValidateAccountResponse;
import app.auth.VersionRange;
import app.dispatch.OnCompleteListener;
import app.dispatch.Task;
import com.google.android.gms.common.ConnectionResult;
import client.api.ApiException;
import util.ArrayUtils;

public final class TimedSignInEvent implements OnCompleteListener {
  public final ApiManager owner;
  public final int apiId;
  public final ApiKey request;
  /**
   * Zero when create chose not to time the call; onComplete treats a value above 0 as the signal
   * to record times.
   */
  public final long startTime;
  public final long startElapsedTime;

  public TimedSignInEvent(
      ApiManager owner,
      int apiId,
      ApiKey request,
      long startTime,
      long startElapsedTime,
      String tag,
      String detail) {
    this.owner = owner;
    this.apiId = apiId;
    this.request = request;
    this.startTime = startTime;
    this.startElapsedTime = startElapsedTime;
  }

  public static TimedSignInEvent create(ApiManager apiManager, int apiId, ApiKey apiKey) {
    // A null return means no event is attached and nothing is recorded.
    if (apiManager.checkAvailability()) {
      VersionRange config = ConfigManager.getInstance().getConfig();
      boolean consentFlow;
      // With no config, the call is tracked and timed; with a disabled config, it is not tracked.
      if (config != null) {
        if (!config.isEnabled()) {
          return null;
        }
        consentFlow = config.isVerified();
        ClientConnectionManager2 cm = apiManager.getClient(apiKey);
        if (cm != null) {
          // A known manager whose client is not a ServiceClient is never tracked; an unknown
          // manager falls through and uses the config's verified flag.
          if (!(cm.getClient() instanceof ServiceClient)) {
            return null;
          }
          ServiceClient client = (ServiceClient) cm.getClient();
          // Only a connected client that is not mid-connection is checked against its account
          // response; otherwise the config's verified flag alone decides timing.
          if (client.hasConnectedInfo() && !client.isConnecting()) {
            ValidateAccountResponse availability = findResolution(cm, client, apiId);
            if (availability == null) {
              return null;
            }
            // This increment bounds tracking. With a session id of 3, once the count reaches 3,
            // findResolution returns null and create stops tracking this manager.
            cm.incrementFailureCount();
            consentFlow = availability.hasConsentFlag();
          }
        }
      } else {
        consentFlow = true;
      }
      return new TimedSignInEvent(
          apiManager,
          apiId,
          apiKey,
          consentFlow ? System.currentTimeMillis() : 0,
          consentFlow ? SystemClock.elapsedRealtime() : 0,
          null,
          null);
    }
    return null;
  }

  public static ValidateAccountResponse findResolution(
      ClientConnectionManager2 connectionManager, ServiceClient client, int apiId) {
    ValidateAccountResponse availability = client.getConnectedAvailability();
    // Only responses with the auth flag qualify.
    if (availability != null && availability.hasAuthFlag()) {
      int[] authScopes = availability.getAuthScopes();
      // Without auth scopes, the consent scopes act as an exclusion list, and a null list allows
      // every API id. With auth scopes, the API id must be listed: scopes {7, 12} pass id 12 and
      // reject id 9.
      if (authScopes == null) {
        int[] docsToScopes = availability.getConsentScopes();
        if (docsToScopes != null && ArrayUtils.containsInt(docsToScopes, apiId)) {
          return null;
        }
      } else if (!(ArrayUtils.containsInt(authScopes, apiId))) {
        return null;
      }
      if (connectionManager.getFailureCount() < availability.getSessionId()) {
        return availability;
      }
    }
    return null;
  }

  @Override
  public final void onComplete(Task task) {
    int errorType;
    int errorStatus;
    if (this.owner.checkAvailability()) {
      VersionRange config = ConfigManager.getInstance().getConfig();
      if (config == null || config.isEnabled()) {
        ClientConnectionManager2 cm = this.owner.getClient(this.request);
        if (cm != null && cm.getClient() instanceof ServiceClient) {
          ServiceClient client = (ServiceClient) cm.getClient();
          boolean consentFlow = this.startTime > 0;
          int clientVersion = client.getClientVersion();
          int minVersion = 0;
          int maxVersion = 0;
          int clientSessionId = 0;
          // With a config, its verified flag, version bounds and version feed the record; without
          // one, the fixed bounds 5000 and 100 are used.
          if (config != null) {
            consentFlow &= config.isVerified();
            minVersion = config.getMinVersion();
            clientSessionId = config.getVersion();
            maxVersion = config.getMaxVersion();
            // Same gate as in create: if the response no longer qualifies, nothing is queued.
            // Otherwise its session id replaces the config's max version.
            if (client.hasConnectedInfo() && !client.isConnecting()) {
              ValidateAccountResponse availability = findResolution(cm, client, this.apiId);
              if (availability == null) {
                return;
              } else {
                consentFlow = availability.hasConsentFlag() && this.startTime > 0;
                maxVersion = availability.getSessionId();
              }
            }
          } else {
            minVersion = 5000;
            maxVersion = 100;
          }
          ApiManager apiManager = this.owner;
          // Success, cancellation and unknown failures use fixed codes; an ApiException carries its own.
          if (task.isSuccessful()) {
            errorType = 0;
            errorStatus = 0;
          } else if (task.isCanceled()) {
            errorType = 100;
            errorStatus = -1;
          } else {
            Exception exception = task.getException();
            // For example, an ApiException whose status has code 7 and no connection result gives
            // type 7 and status -1.
            if (exception instanceof ApiException) {
              Status apiStatus = ((ApiException) exception).getStatus();
              errorType = apiStatus.getStatusCode();
              ConnectionResult errorCode = apiStatus.getConnectionResult();
              if (errorCode != null) {
                errorStatus = errorCode.getErrorCode();
              } else {
                errorStatus = -1;
              }
            } else {
              errorType = 101;
              errorStatus = -1;
            }
          }
          long startTime = 0;
          long completeTime = 0;
          int completeElapsedMs = -1;
          // Untimed calls keep start and completion times at 0 and elapsed time at -1. Elapsed
          // time is the elapsedRealtime difference cast to int, so a start at 10000 and an end at
          // 10250 give 250.
          if (consentFlow) {
            startTime = this.startTime;
            long startElapsedTime = this.startElapsedTime;
            completeTime = System.currentTimeMillis();
            completeElapsedMs = (int) (SystemClock.elapsedRealtime() - startElapsedTime);
          }
          ConnectionData event = new ConnectionData(this.apiId, errorType, errorStatus, startTime, completeTime, null, null, clientVersion, completeElapsedMs);
          apiManager.enqueueBatchedRequest(event, clientSessionId, minVersion, maxVersion);
        }
      }
    }
  }
}
