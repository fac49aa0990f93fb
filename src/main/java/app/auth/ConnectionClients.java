/*
 * Builds a new TelemetryClient on every call.
 */
package app.auth;

import android.content.Context;

/** Hands out telemetry clients. */
public abstract class ConnectionClients {
    public static RequestFactory getClient(Context context, ConnectionOptions options) {
        return new TelemetryClient(context, options);
    }
}
