/*
 * Bridges the runtime's ProtobufList to the engine's names: mutableCopyWithCapacity goes to
 * OooO0O0, and OooO00o reports isModifiable.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.Internal;

/** A repeated field. */
public interface o0O0OOO0 extends Internal.ProtobufList {
  default boolean OooO00o() {
    return isModifiable();
  }

  o0O0OOO0 OooO0O0(int capacity);

  @Override
  default Internal.ProtobufList mutableCopyWithCapacity(int capacity) {
    return OooO0O0(capacity);
  }
}
