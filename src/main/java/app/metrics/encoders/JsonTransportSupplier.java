/*
 * Provider whose get asks the stored TransportFactory for a FIREBASE_ML_SDK transport of byte[]
 * events in json encoding. JsonBytesMapper passes the already-encoded bytes through.
 */
package app.metrics.encoders;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/** Supplies the transport that sends JSON-encoded events. */
public final class JsonTransportSupplier implements Provider {
  public final TransportFactory uploader;

  public JsonTransportSupplier(TransportFactory uploader) {
    this.uploader = uploader;
  }

  @Override
  public final Object get() {
    TransportFactory transportFactory = uploader;
    // TransportLogger creates this supplier only after it confirms that the backend lists json
    // among its encodings.
    Encoding eventEncoding = Encoding.of("json");
    JsonBytesMapper mapper = JsonBytesMapper.INSTANCE;
    return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, eventEncoding, mapper);
  }
}
