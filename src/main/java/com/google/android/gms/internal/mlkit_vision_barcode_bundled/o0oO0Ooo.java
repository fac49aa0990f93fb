package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Describes an extension field: its number and type. */
public final class o0oO0Ooo {
    public final int OooO0oO;
    public final oO00o00O OooO0oo;

    public o0oO0Ooo(int number, oO00o00O type) {
        this.OooO0oO = number;
        this.OooO0oo = type;
    }
}
