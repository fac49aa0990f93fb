package app.callback;

import permission.PermissionResult;

/**
 * Receives a permission result status, plus a separate finished signal.
 */
public interface ResultCallback {
  void onResult(PermissionResult.Status status);

  void onFinished();
}
