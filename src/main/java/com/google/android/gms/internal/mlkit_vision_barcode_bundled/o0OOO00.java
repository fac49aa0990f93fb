package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.MessageLiteOrBuilder;

/** A message or its builder. */
public interface o0OOO00 extends MessageLiteOrBuilder {}
