/*
 * A protobuf-lite message with no declared fields. Its default instance is registered on class
 * load, and Oooo00O answers the runtime's operations by returning a new instance, a Builder seeded
 * with the default, or the default itself.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Settings of a detection stage. */
public final class oOo000Oo extends o0O00oO0 implements o0OOO00 {
    private static final oOo000Oo DEFAULT_INSTANCE = new oOo000Oo();

    static {
        OooOoOO(oOo000Oo.class, DEFAULT_INSTANCE);
    }

    public static oOo000Oo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        // Method 1 gives case 0, the memoized-initialized byte 1; numbers with no case return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new oOo000Oo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builds a oOo000Oo. */
    public static final class Builder extends o0O00O implements o0OOO00 {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
