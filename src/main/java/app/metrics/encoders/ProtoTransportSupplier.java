package app.metrics.encoders;

import app.inject.ComponentProvider;
import app.transport.LogTransportFactory;
import app.transport.PayloadEncoding;

/** Supplies the transport that sends proto-encoded events. */
public final class ProtoTransportSupplier implements ComponentProvider {
  public final LogTransportFactory uploader;

  public ProtoTransportSupplier(LogTransportFactory uploader) {
    this.uploader = uploader;
  }

  @Override
  public final Object get() {
    LogTransportFactory uploader = this.uploader;
    PayloadEncoding eventEncoding = PayloadEncoding.of("proto");
    ProtoBytesMapper objectEncoder = ProtoBytesMapper.INSTANCE;
    // Same log source name as the JSON supplier. Only the encoding and the mapper differ.
    return uploader.getTransport("FIREBASE_ML_SDK", byte[].class, eventEncoding, objectEncoder);
  }
}
