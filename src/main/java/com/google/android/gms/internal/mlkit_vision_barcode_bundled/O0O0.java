/*
 * Holds three ints and one string, with a single default instance created when the class loads.
 * The base class queries this type through Oooo00O using numbered requests.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class O0O0 extends o0O00oO0 implements o0OOO00 {
    private static final O0O0 zzb = new O0O0();
    private int zzd;
    private int zze;
    private int zzf;
    private String zzg = "";

    static {
        // Registers the default instance with o0O00oO0 when the class loads, before any caller can
        // obtain it.
        o0O00oO0.OooOoOO(O0O0.class, zzb);
    }

    public static O0O0 Oooo00o() {
        return zzb;
    }

    // Dispatches on the requested operation ordinal.
    @Override
    public final Object Oooo00O(int i, Object obj, Object obj2) {
        // Subtracting 1 maps request 1 to case 0, request 3 to case 2, and so on up to request 6.
        // Request 2 and any unlisted number fall to default and return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return o0O00oO0.OooOo(zzb, "", new Object[]{"", "", "", oo00.OooO00o, ""});
            case 3:
                return new O0O0();
            case 4:
                return new O0000000(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
