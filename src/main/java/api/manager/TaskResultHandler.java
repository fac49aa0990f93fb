/*
 * Base for work queued against an API id. Subclasses run against a connection manager and report
 * failure either as a status or as an exception. statusFromRemoteException builds the status that
 * subclasses share for remote failures.
 */
package api.manager;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskResultHandler {
  public final int apiId;

  public TaskResultHandler(int apiId) {
    this.apiId = apiId;
  }

  /**
   * Builds status code 19 with a message made of the class name, a colon and the message. For
   * example, a DeadObjectException with no message gives "DeadObjectException: null".
   */
  public static Status statusFromRemoteException(RemoteException remoteException) {
    return new Status(19, String.valueOf(remoteException.getClass().getSimpleName()).concat(": "
            + String.valueOf(remoteException.getLocalizedMessage())));
  }

  public abstract void setFailedResult(Status status);

  public abstract void setFailedException(Exception exception);

  public abstract void run(ClientConnectionManager2 connectionManager) throws DeadObjectException;

  public abstract void setResultCallback(
      ClientConnectionManager networkCallback, boolean allowFallback);
}
