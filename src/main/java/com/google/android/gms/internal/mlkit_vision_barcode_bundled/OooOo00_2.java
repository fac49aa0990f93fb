/*
 * Starts the builder on the instance that OooOo.Oooo00o() returns, through o0O00O's constructor.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Builds an {@link OooOo}. */
public final class OooOo00_2 extends o0O00O implements o0OOO00 {
    public OooOo00_2(oOo00ooO unused) {
        super(OooOo.Oooo00o());
    }
}
