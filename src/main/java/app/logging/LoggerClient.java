/*
 * Sends encoded events through the Android data transport runtime to the destination that
 * `ScannerSession` provides. The constructor builds a factory for that destination and wraps
 * transport creation in `Lazy` suppliers: a JSON one only when the destination supports JSON, and
 * a protobuf one always. `send` picks a transport from the options' event type and converts the
 * encoder into an event with `TransportLogger`.
 */
package app.logging;

import android.content.Context;

import app.events.ScannerSession;
import app.metrics.encoders.EventEncoder;
import app.metrics.encoders.JsonTransportSupplier;
import app.metrics.encoders.ProtoTransportSupplier;
import app.metrics.encoders.TransportLogger;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public final class LoggerClient implements LoggerClientApi {

    public final LoggingOptions options;
    public Provider jsonTransport;
    public final Provider transport;

    public LoggerClient(Context context, LoggingOptions options) {
        this.options = options;
        // Create the transports.
        CCTDestination destination = ScannerSession.destination();
        // The runtime must be initialized with the context before `getInstance` is called.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        // Without JSON support `jsonTransport` stays null, which `send` treats as nothing to send
        // on.
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            jsonTransport = new Lazy(new JsonTransportSupplier(factory));
        }

        // `Lazy` defers building the transport until the first `get` in `send`.
        this.transport = new Lazy(new ProtoTransportSupplier(factory));
    }

    /** Sends event type 0 as JSON (dropped without a JSON transport), any other as protobuf. */
    @Override
    public final void send(EventEncoder encoder) {
        Provider chosen = options.getFirelogEventType() == 0 ? jsonTransport : transport;
        if (chosen != null) {
            ((Transport) chosen.get()).send(TransportLogger.toEvent(options, encoder));
        }
    }

}
