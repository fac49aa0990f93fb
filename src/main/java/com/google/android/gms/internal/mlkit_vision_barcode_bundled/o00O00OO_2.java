/*
 * A protobuf-lite message of seven string fields, each starting as "" and read through its own
 * getter. Its single default instance is registered when the class loads, and the runtime gets
 * copies, builders and message info by calling Oooo00O with an operation number.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A person's name: first, last, middle, prefix, suffix, pronunciation, formatted. */
public final class o00O00OO_2 extends o0O00oO0 implements o0OOO00 {
    private static final o00O00OO_2 DEFAULT_INSTANCE = new o00O00OO_2();
    private String zzd = "";
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";

    static {
        OooOoOO(o00O00OO_2.class, DEFAULT_INSTANCE);
    }

    /**
     * getDefaultInstance and Oooo0 return the same shared instance that every Builder starts from.
     */
    public static o00O00OO_2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static o00O00OO_2 Oooo0() {
        return DEFAULT_INSTANCE;
    }

    public final String Oooo0OO() {
        return this.zzd;
    }

    public final String Oooo0oo() {
        return this.zze;
    }

    public final String Oooo0oO() {
        return this.zzf;
    }

    public final String Oooo0O0() {
        return this.zzg;
    }

    public final String Oooo0o() {
        return this.zzh;
    }

    public final String Oooo0o0() {
        return this.zzi;
    }

    public final String Oooo() {
        return this.zzj;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        // The operation number minus one is the runtime's ordinal: method 4 gives case 3, a fresh
        // instance, method 5 gives a new Builder, and method 2 has no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new o00O00OO_2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builds a o00O00OO_2. */
    public static final class Builder extends o0O00O implements o0OOO00 {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
