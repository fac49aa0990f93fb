/*
 * Builds one ProtobufEncoder from per-class object encoders and value encoders plus a fallback.
 * Each value passed to write is then encoded onto the single stream given at construction.
 */
package app.metrics.encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/** Writes an object as protobuf to a stream, with the given encoders per class and a fallback. */
public final class ProtoWriter {
  private final OutputStream out;
  private final ProtobufEncoder encoder;

  public ProtoWriter(OutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
    this.out = out;
    ProtobufEncoder.Builder builder = ProtobufEncoder.builder();
    // The maps are raw: each key must be a Class and each value the matching encoder type, or the
    // casts throw ClassCastException.
    for (Object entry : objectEncoders.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      builder.registerEncoder((Class) e.getKey(), (ObjectEncoder) e.getValue());
    }
    for (Object entry : valueEncoders.entrySet()) {
      Map.Entry e = (Map.Entry) entry;
      builder.registerEncoder((Class) e.getKey(), (ValueEncoder) e.getValue());
    }
    // The fallback handles any class that has no registered encoder.
    this.encoder = builder.registerFallbackEncoder(fallback).build();
  }

  public final void write(Object value) throws IOException {
    encoder.encode(value, out);
  }
}
