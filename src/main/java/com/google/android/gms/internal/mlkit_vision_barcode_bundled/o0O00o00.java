package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** An extension of a message: the message it extends and its descriptor. */
public class o0O00o00 {
    public final o0OO containingType;
    public final o0oO0Ooo descriptor;

    public o0O00o00(o0OO containingType, o0oO0Ooo descriptor) {
        this.containingType = containingType;
        this.descriptor = descriptor;
    }
}
