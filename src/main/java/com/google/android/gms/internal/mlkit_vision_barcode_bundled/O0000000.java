/*
 * Passes O0O0's shared default instance to o0O00O and ignores its own argument.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class O0000000 extends o0O00O implements o0OOO00 {
    public O0000000(oOo00ooO unused) {
        super(O0O0.Oooo00o());
    }
}
