/*
 * A protobuf-lite message with an int field and a repeated field. The repeated field starts as the
 * shared empty list from OooOOoo. The class registers its default instance on load and answers the
 * runtime's operations through Oooo00O.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

/** A postal address: its type and lines. */
public final class o00O00O_2 extends o0O00oO0 implements o0OOO00 {
    private static final o00O00O_2 DEFAULT_INSTANCE = new o00O00O_2();
    private int zzd;
    /**
     * While it holds this shared frozen list, the List that Oooo0 returns throws
     * UnsupportedOperationException on set, add or remove.
     */
    private o0O0OOO0 zze = OooOOoo();

    static {
        OooOoOO(o00O00O_2.class, DEFAULT_INSTANCE);
    }

    public static o00O00O_2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int Oooo0O0() {
        return this.zzd;
    }

    public final List Oooo0() {
        return this.zze;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new o00O00O_2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builds a o00O00O_2. */
    public static final class Builder extends o0O00O implements o0OOO00 {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
