package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.Internal;

/** Tells which numbers an enum field holds. */
public interface o0O0O0Oo extends Internal.EnumVerifier {
  boolean OooO00o(int number);

  @Override
  default boolean isInRange(int number) {
    return OooO00o(number);
  }
}
