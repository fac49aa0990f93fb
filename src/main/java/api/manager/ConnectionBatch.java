package api.manager;

import app.auth.ConnectionData;

/** One telemetry record with the batching values of its configuration (message 18). */
public final class ConnectionBatch {
    public final ConnectionData connectionData;
    public final int version;
    public final long delayMillis;
    public final int maxItems;

    public ConnectionBatch(ConnectionData connectionData, int version, long delayMillis, int maxItems) {
        this.connectionData = connectionData;
        this.version = version;
        this.delayMillis = delayMillis;
        this.maxItems = maxItems;
    }
}
