/*
 * Runs a remote call through the subclass's doExecute and turns remote and runtime failures into
 * exceptions on the caller's completer, so the task ends in failure instead of being left open.
 * Remote failures become an ApiException wrapping the code 19 status from
 * statusFromRemoteException. A dead binder is also rethrown. Because run and both failure setters
 * are final, subclasses supply only doExecute and cannot change how failures are mapped.
 */
package api.manager;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.dispatch.TaskCompletionSource;
import client.api.ApiException;

public abstract class ApiSignInCallTask extends ApiRequirement {
  /**
   * Every failure path in this class ends on this completer through trySetException.
   */
  public final TaskCompletionSource completer;

  public ApiSignInCallTask(int apiId, TaskCompletionSource completer) {
    super(apiId);
    this.completer = completer;
  }

  @Override
  public final void setFailedResult(Status status) {
    ApiException exception = new ApiException(status);
    this.completer.trySetException(exception);
  }

  @Override
  public final void setFailedException(Exception exception) {
    this.completer.trySetException(exception);
  }

  @Override
  public final void run(ClientConnectionManager2 connectionManager) throws DeadObjectException {
    try {
      doExecute(connectionManager);
    } catch (DeadObjectException e) {
      // The failure is reported and the dead binder is rethrown to the caller.
      setFailedResult(statusFromRemoteException(e));
      throw e;
    } catch (RemoteException e) {
      setFailedResult(statusFromRemoteException(e));
    } catch (RuntimeException e) {
      // Runtime exceptions reach the completer unwrapped, unlike remote ones, which go through
      // setFailedResult and arrive as an ApiException.
      this.completer.trySetException(e);
    }
  }

  public abstract void doExecute(ClientConnectionManager2 connectionManager) throws RemoteException;
}
