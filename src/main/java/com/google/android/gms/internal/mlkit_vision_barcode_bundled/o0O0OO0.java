package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A repeated int field. */
public interface o0O0OO0 extends o0O0OOO0 {
  @Override
  o0O0OO0 OooO0O0(int capacity);
}
