/*
 * Message class with no fields of its own. It has a default instance registered in the static
 * block, two accessors returning that instance, and the numbered Oooo00O dispatch.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

/** An outline of a barcode. */
public final class Outline extends o0O00oO0 implements o0OOO00 {
    private static final Outline DEFAULT_INSTANCE = new Outline();

    static {
        OooOoOO(Outline.class, DEFAULT_INSTANCE);
    }

    public static Outline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Outline getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        // Method 1 gives the byte 1, 3 the message info, 4 a new Outline, 5 an OutlineBuilder and
        // 6 the default; all other numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new Outline();
            case 4:
                return new OutlineBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
