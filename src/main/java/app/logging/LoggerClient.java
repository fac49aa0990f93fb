package app.logging;

import android.content.Context;

import destination.Destination;
import inject.ComponentProvider;
import lazy.LazyProvider;
import runtime.TransportRuntime;
import transport.Encoding;
import transport.TransportFactory;

public final class LoggerClient implements LoggerClientApi {

    public final LoggingOptions options;
    public ComponentProvider jsonTransport;
    public final ComponentProvider transport;

    public LoggerClient(Context context, LoggingOptions options) {
        this.options = options;
        // Create the transports.
        Destination destination = Destination.INSTANCE;
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        // jsonTransport stays null when the destination lacks the json encoding, so readers must
        // check it first.
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            jsonTransport = new LazyProvider(new JsonTransportSupplier(factory));
        }

        // The plain transport is always created from the same factory, whatever encodings are
        // supported.
        this.transport = new LazyProvider(new TransportSupplier(factory));
    }

}
