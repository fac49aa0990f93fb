/*
 * Holds an int and three strings, with a single default instance created when the class loads. The
 * base class queries this type through Oooo00O using numbered requests.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class OooOo extends o0O00oO0 implements o0OOO00 {
    private static final OooOo zzb = new OooOo();
    private int zzd;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";

    static {
        // Registers the default instance with o0O00oO0 during class loading.
        o0O00oO0.OooOoOO(OooOo.class, zzb);
    }

    public static OooOo Oooo00o() {
        return zzb;
    }

    // Dispatches on the requested operation ordinal.
    @Override
    public final Object Oooo00O(int i, Object obj, Object obj2) {
        // Subtracting 1 turns requests 1 to 6 into cases 0 to 5. Request 2 has no case, so it
        // returns null, as does any other unlisted number.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return o0O00oO0.OooOo(zzb, "", new Object[]{"", "", "", ""});
            case 3:
                return new OooOo();
            case 4:
                return new OooOo00_2(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
