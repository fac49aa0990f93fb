/*
 * Identity Transformer for the proto transport: it returns the byte[] payload as is, and any other
 * input type fails the cast.
 */
package app.metrics.encoders;

import com.google.android.datatransport.Transformer;

/** Passes proto-encoded bytes through unchanged. */
public final class ProtoBytesMapper implements Transformer {
  public static final ProtoBytesMapper INSTANCE = new ProtoBytesMapper();

  @Override
  public final Object apply(Object input) {
    return (byte[]) input;
  }
}
