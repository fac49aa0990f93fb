/*
 * Plain value record for one sign-in log entry: the connection data, a result code, a time in
 * milliseconds and an attempt count, all fixed at construction.
 */
package api.manager;

import app.auth.ConnectionData;

public final class SignInLogRecord {
  public final ConnectionData connectionData;
  public final int resultCode;
  public final long timeMillis;
  public final int attempts;

  public SignInLogRecord(
      ConnectionData connectionData, int resultCode, long timeMillis, int attempts) {
    this.connectionData = connectionData;
    this.resultCode = resultCode;
    this.timeMillis = timeMillis;
    this.attempts = attempts;
  }
}
