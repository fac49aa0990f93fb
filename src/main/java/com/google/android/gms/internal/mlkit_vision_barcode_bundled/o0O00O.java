package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the engine's message builders, on the served runtime. {@link #OooO0oo} is the
 * message being built, kept current by {@link #OooOOO0}, which the setters call first.
 */
public abstract class o0O00O extends GeneratedMessageLite.Builder implements o0OOO00 {
  public o0O00oO0 OooO0oo;

  protected o0O00O(o0O00oO0 defaultInstance) {
    super(defaultInstance);
    OooO0oo = (o0O00oO0) instance;
  }

  /** Copies the message before the first change after a build. */
  public final void OooOOO0() {
    copyOnWrite();
    OooO0oo = (o0O00oO0) instance;
  }

  public final o0O00oO0 OooOo0() {
    return (o0O00oO0) buildPartial();
  }
}
