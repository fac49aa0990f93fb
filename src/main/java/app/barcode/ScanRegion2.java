/*
 * Message class without fields of its own. It has a default instance registered at class
 * initialization, two accessors returning that instance, and the numbered Oooo00O dispatch.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

/** The region a barcode was found in. */
public final class ScanRegion2 extends o0O00oO0 implements o0OOO00 {
    private static final ScanRegion2 DEFAULT_INSTANCE = new ScanRegion2();

    static {
        OooOoOO(ScanRegion2.class, DEFAULT_INSTANCE);
    }

    public static ScanRegion2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScanRegion2 getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        // Method 1 gives the byte 1, 3 the message info, 4 a new ScanRegion2, 5 a
        // ScanRegionBuilder2 and 6 the default; every other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ScanRegion2();
            case 4:
                return new ScanRegionBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
