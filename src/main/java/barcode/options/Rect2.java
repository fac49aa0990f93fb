/*
 * Record with no fields of its own beyond a shared default instance, which is passed with the
 * class to o0O00oO0.OooOoOO when the class loads; Oooo00O maps codes to instances and RectBuilder.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class Rect2 extends o0O00oO0 implements o0OOO00 {
    private static final Rect2 DEFAULT_INSTANCE;

    static {
        Rect2 instance = new Rect2();
        DEFAULT_INSTANCE = instance;
        o0O00oO0.OooOoOO(Rect2.class, instance);
    }

    public static Rect2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // As in Point2, code 3 passes null rather than an array to OooOo.
                return o0O00oO0.OooOo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Rect2();
            case 4:
                return new RectBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
