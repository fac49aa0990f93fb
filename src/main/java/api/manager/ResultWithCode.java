/*
 * Pairs a connection result with a separate error code. The constructor throws on a null result,
 * so getConnectionResult never returns null. ErrorDialogRunnable reads both values, passing this
 * code rather than the result's own code.
 */
package api.manager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;

public final class ResultWithCode {
  public final ConnectionResult connectionResult;
  public final int errorCode;

  public ResultWithCode(ConnectionResult connectionResult, int errorCode) {
    Preconditions.checkNotNull(connectionResult);
    this.connectionResult = connectionResult;
    this.errorCode = errorCode;
  }

  public final int getErrorCode() {
    return this.errorCode;
  }

  public final ConnectionResult getConnectionResult() {
    return this.connectionResult;
  }
}
