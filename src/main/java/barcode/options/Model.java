/*
 * Keeps one shared default Model, which the static block registers with the superclass through
 * OooOoOO when the class loads. Oooo00O answers by number, returning a marker byte, OooOo's
 * result, a new Model, a new ModelBuilder or the default instance.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

/** A model of the detection pipeline. */
public final class Model extends o0O00oO0 implements o0OOO00 {
    private static final Model DEFAULT_INSTANCE = new Model();

    static {
        OooOoOO(Model.class, DEFAULT_INSTANCE);
    }

    public static Model getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        // The number is shifted down by one first. For example, 4 becomes case 3 and returns a
        // fresh Model, while 2 falls to default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new Model();
            case 4:
                return new ModelBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
