/*
 * Immutable holder that ties a task result handler and an API id to a request; it has no behavior
 * of its own.
 */
package api.manager;

import client.api.GoogleApi;

public final class PendingRequest {
  public final TaskResultHandler owner;
  public final int apiId;
  public final GoogleApi request;

  public PendingRequest(TaskResultHandler owner, int apiId, GoogleApi request) {
    this.owner = owner;
    this.apiId = apiId;
    this.request = request;
  }
}
