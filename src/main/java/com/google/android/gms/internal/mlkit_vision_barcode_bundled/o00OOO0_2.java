/*
 * Wraps a protobuf ByteString for a bytes field and passes the UTF-8 check, the text and the
 * byte-array conversion on to it. OooOoO0 reads a whole stream into a new wrapper, and OooO0oo
 * holds the one shared empty wrapper.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;

/** Immutable bytes of a message field, held in the served ByteString. */
public final class o00OOO0_2 {
  public static final o00OOO0_2 OooO0oo = new o00OOO0_2(ByteString.EMPTY);
  public final ByteString bytes;

  public o00OOO0_2(ByteString bytes) {
    this.bytes = bytes;
  }

  public static o00OOO0_2 OooOoO0(InputStream stream) throws IOException {
    return new o00OOO0_2(ByteString.readFrom(stream));
  }

  public boolean isValidUtf8() {
    return bytes.isValidUtf8();
  }

  public String toStringUtf8() {
    return bytes.toStringUtf8();
  }

  public byte[] toByteArray() {
    return bytes.toByteArray();
  }
}
