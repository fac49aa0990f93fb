package api.retry;

/** Marks a client whose failures pause availability checks for a while (the telemetry sender). */
public interface ReconnectableClient {
}
