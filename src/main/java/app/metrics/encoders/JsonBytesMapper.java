/*
 * Identity Transformer for the JSON transport: it returns the byte[] payload as is, and any other
 * input type fails the cast.
 */
package app.metrics.encoders;

import com.google.android.datatransport.Transformer;

/** Passes JSON-encoded bytes through unchanged. */
public final class JsonBytesMapper implements Transformer {
  public static final JsonBytesMapper INSTANCE = new JsonBytesMapper();

  @Override
  public final Object apply(Object input) {
    return (byte[]) input;
  }
}
