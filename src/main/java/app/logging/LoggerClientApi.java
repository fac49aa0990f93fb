package app.logging;

import app.metrics.encoders.LogSender;

/** Sends a library's encoded events. */
public interface LoggerClientApi extends LogSender {
}
