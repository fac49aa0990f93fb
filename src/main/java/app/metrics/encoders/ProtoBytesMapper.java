package app.metrics.encoders;

import app.transport.PayloadTransformer;

/** Passes proto-encoded bytes through unchanged. */
public final class ProtoBytesMapper implements PayloadTransformer {
  public static final ProtoBytesMapper INSTANCE = new ProtoBytesMapper();

  @Override
  public final Object apply(Object input) {
    // Throws ClassCastException for any input that is not a byte array.
    return (byte[]) input;
  }
}
