package api.manager;

import api.GoogleApiClient;

/**
 * Pairs a result handler with the API id and the client it targets.
 */
public final class PendingRequest {
  public final TaskResultHandler owner;
  public final int apiId;
  public final GoogleApiClient request;

  public PendingRequest(TaskResultHandler owner, int apiId, GoogleApiClient request) {
    this.owner = owner;
    this.apiId = apiId;
    this.request = request;
  }
}
