/*
 * Adds OooO0oO, which takes a float, and narrows OooO0O0's copy to this float type.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A repeated float field. */
public interface o0O0O0o0 extends o0O0OOO0 {
  void OooO0oO(float value);

  @Override
  o0O0O0o0 OooO0O0(int capacity);
}
