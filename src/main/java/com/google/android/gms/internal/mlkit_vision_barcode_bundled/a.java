/*
 * Registers one shared default instance with the runtime when the class loads, and answers the
 * runtime's numbered operations through Oooo00O; Oooo0 returns that default.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A message that carries extensions. */
public final class a extends o0O00OOO implements o0OOO00 {
    private static final a DEFAULT_INSTANCE = new a();

    static {
        OooOoOO(a.class, DEFAULT_INSTANCE);
    }

    public static a Oooo0() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        // Subtracting 1 gives back the runtime's operation ordinal, so method 3 becomes case 2,
        // the message info, and method 2 has no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new a();
            case 4:
                return new Oo0000(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
