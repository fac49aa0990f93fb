/*
 * Holds the UTF-8 charset as one shared constant, and the private constructor keeps the class from
 * being instantiated.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The runtime's constants. */
public final class o0O0OOOo {
  public static final Charset OooO00o = StandardCharsets.UTF_8;

  private o0O0OOOo() {}
}
