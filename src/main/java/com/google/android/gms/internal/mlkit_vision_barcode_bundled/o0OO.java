package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.MessageLite;

/** A message. */
public interface o0OO extends MessageLite, o0OOO00 {}
