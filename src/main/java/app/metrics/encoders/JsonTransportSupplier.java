package app.metrics.encoders;

import app.inject.ComponentProvider;
import app.transport.LogTransportFactory;
import app.transport.PayloadEncoding;

/** Supplies the transport that sends JSON-encoded events. */
public final class JsonTransportSupplier implements ComponentProvider {
  public final LogTransportFactory uploader;

  public JsonTransportSupplier(LogTransportFactory uploader) {
    this.uploader = uploader;
  }

  @Override
  public final Object get() {
    LogTransportFactory transportFactory = uploader;
    PayloadEncoding eventEncoding = PayloadEncoding.of("json");
    JsonBytesMapper mapper = JsonBytesMapper.INSTANCE;
    // Same log source name as the proto supplier. Only the encoding and the mapper differ.
    return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, eventEncoding, mapper);
  }
}
