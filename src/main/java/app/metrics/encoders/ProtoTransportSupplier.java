/*
 * Provider whose get asks the stored TransportFactory for a FIREBASE_ML_SDK transport of byte[]
 * events in proto encoding. ProtoBytesMapper passes the encoded bytes through.
 */
package app.metrics.encoders;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/** Supplies the transport that sends proto-encoded events. */
public final class ProtoTransportSupplier implements Provider {
  public final TransportFactory uploader;

  public ProtoTransportSupplier(TransportFactory uploader) {
    this.uploader = uploader;
  }

  @Override
  public final Object get() {
    TransportFactory uploader = this.uploader;
    // TransportLogger creates this supplier without checking the backend's encodings, so every
    // format other than 0 uses this transport.
    Encoding eventEncoding = Encoding.of("proto");
    ProtoBytesMapper objectEncoder = ProtoBytesMapper.INSTANCE;
    return uploader.getTransport("FIREBASE_ML_SDK", byte[].class, eventEncoding, objectEncoder);
  }
}
