package app.metrics.encoders;

import android.content.Context;

import app.inject.ComponentProvider;
import app.lazy.LazyProvider;
import app.transport.LogEvent;
import app.transport.LogTransport;
import app.transport.LogTransportFactory;
import app.transport.PayloadEncoding;
import app.transport.backend.LogBackend;
import app.transport.runtime.LogRuntime;

/** Sends encoded events through a JSON or a proto transport. */
public final class TransportLogger implements LogSender {
  public final LoggerOptions options;
  /**
   * Stays null when the backend does not list JSON among its encodings. send then drops events
   * whose format is 0.
   */
  public ComponentProvider jsonTransport;
  public final ComponentProvider protoTransport;

  public TransportLogger(Context context, LoggerOptions options) {
    this.options = options;
    LogBackend backend = LogBackend.DEFAULT;
    // The runtime must be initialized before getInstance is called to build the factory.
    LogRuntime.initialize(context);
    LogTransportFactory transport = LogRuntime.getInstance().newFactory(backend);
    if (backend.getSupportedEncodings().contains(PayloadEncoding.of("json"))) {
      this.jsonTransport = new LazyProvider(new JsonTransportSupplier(transport));
    }
    // Always set, so any format other than 0 has a transport.
    this.protoTransport = new LazyProvider(new ProtoTransportSupplier(transport));
  }

  /** Converts the encoder's bytes to a transport event. */
  public static LogEvent toEvent(LoggerOptions options, EventEncoder encoder) {
    // The options format doubles as the encoder type: 0 encodes JSON, anything else encodes proto.
    return LogEvent.create(encoder.toBytes(options.getFormat(), false));
  }

  @Override
  public final void send(EventEncoder encoder) {
    if (this.options.getFormat() == 0) {
      ComponentProvider jsonTransport = this.jsonTransport;
      if (jsonTransport != null) {
        ((LogTransport) jsonTransport.get()).send(toEvent(this.options, encoder));
      }
    } else {
      ((LogTransport) this.protoTransport.get()).send(toEvent(this.options, encoder));
    }
  }
}
