/*
 * Passes a.Oooo0() to o0O00OO and ignores its own argument.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class Oo0000 extends o0O00OO implements o0OOO00 {
    public Oo0000(O0OO00 unused) {
        super(a.Oooo0());
    }
}
