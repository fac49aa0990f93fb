package app.events;

import android.content.Context;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

/** Sends the scanner's log events through the datatransport runtime, to the CCT backend. */
public final class ScannerSession implements ResultListener {
  public final Options options;
  public final Provider transport;

  public ScannerSession(Context context, Options options) {
    this.options = options;
    TransportRuntime.initialize(context);
    TransportFactory factory = TransportRuntime.getInstance().newFactory(destination());
    this.transport = new Lazy(new ProtoTransportSupplier(factory));
  }

  /**
   * The CCT endpoint that events are uploaded to: the system property "ceram.telemetry.endpoint"
   * when it is set (the collector on this machine), else the backend's own.
   */
  public static CCTDestination destination() {
    String endpoint = System.getProperty("ceram.telemetry.endpoint");
    return endpoint == null ? CCTDestination.INSTANCE : new CCTDestination(endpoint, null);
  }

  @Override
  public final void onResult(ScanResult result) {
    ((Transport) transport.get()).send(Event.ofData(result.toBytes(options.getMode(), false)));
  }
}
