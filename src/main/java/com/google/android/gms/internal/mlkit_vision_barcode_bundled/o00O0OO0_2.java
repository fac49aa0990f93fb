package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

/** A repeated field that can be frozen: changes after {@link #makeImmutable} are refused. */
public abstract class o00O0OO0_2 extends AbstractList implements o0O0OOO0 {
  public boolean isMutable;

  public o00O0OO0_2(boolean mutable) {
    this.isMutable = mutable;
  }

  public final void OooO0Oo() {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean isModifiable() {
    return isMutable;
  }

  @Override
  public final void makeImmutable() {
    isMutable = false;
  }
}
