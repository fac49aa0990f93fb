/*
 * Sends encoded events to the CCT destination over one of two lazily created transports. The
 * constructor initializes the transport runtime and builds both suppliers from one factory, but
 * builds the JSON supplier only when the backend supports json. send chooses by
 * options.getFormat(): format 0 goes to JSON and is dropped if that transport is absent, and any
 * other format goes to proto.
 */
package app.metrics.encoders;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import app.events.ScannerSession;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

/** Sends encoded events through a JSON or a proto transport. */
public final class TransportLogger implements LogSender {
  public final LoggerOptions options;
  public Provider jsonTransport;
  public final Provider protoTransport;

  public TransportLogger(Context context, LoggerOptions options) {
    this.options = options;
    CCTDestination backend = ScannerSession.destination();
    // The runtime has to be initialized before getInstance() is called on the next line.
    TransportRuntime.initialize(context);
    TransportFactory transport = TransportRuntime.getInstance().newFactory(backend);
    if (backend.getSupportedEncodings().contains(Encoding.of("json"))) {
      this.jsonTransport = new Lazy(new JsonTransportSupplier(transport));
    }
    this.protoTransport = new Lazy(new ProtoTransportSupplier(transport));
  }

  /** Converts the encoder's bytes to a transport event. */
  public static Event toEvent(LoggerOptions options, EventEncoder encoder) {
    // The same format value selects the encoding inside toBytes, so the bytes match the encoding
    // of the chosen transport.
    return Event.ofData(encoder.toBytes(options.getFormat(), false));
  }

  @Override
  public final void send(EventEncoder encoder) {
    if (this.options.getFormat() == 0) {
      Provider jsonTransport = this.jsonTransport;
      if (jsonTransport != null) {
        ((Transport) jsonTransport.get()).send(toEvent(this.options, encoder));
      }
    } else {
      ((Transport) this.protoTransport.get()).send(toEvent(this.options, encoder));
    }
  }
}
