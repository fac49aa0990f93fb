package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Tells the numbers of the enum field of {@link O0O0}: any that is not negative. */
public final class oo00 implements o0O0O0Oo {
    public static final o0O0O0Oo OooO00o = new oo00();

    @Override
    public final boolean OooO00o(int number) {
        return number >= 0;
    }
}
