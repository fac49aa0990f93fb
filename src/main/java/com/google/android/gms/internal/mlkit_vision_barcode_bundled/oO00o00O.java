package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** The wire types of fields, in protobuf's order. */
public enum oO00o00O {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES,
    UINT32, ENUM, SFIXED32, SFIXED64, SINT32, SINT64
}
