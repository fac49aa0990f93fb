package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public abstract class o0O000O {
    public static final o0O0000O OooO00o = new o0O000();

    static {
        // Reading the field loads o0o0000 together with this class.
        o0o0000 instance = o0o0000.OooO0OO;
    }

    public static o0O0000O OooO00o() {
        return OooO00o;
    }
}
