package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.InvalidProtocolBufferException;

/** Bytes that do not parse as the message. */
public class o0O0o000 extends InvalidProtocolBufferException {
  public o0O0o000(String message) {
    super(message);
  }
}
