/*
 * Holds a list of ScanConfig entries in configs_, which each instance initializes from
 * o0O00oO0.OooOOoo, and registers one default instance with o0O00oO0.OooOoOO. Oooo00O passes
 * ScanConfig.class to OooOo for request 3 and always reports 1 for request 1. For request 5 it
 * returns a BarcodeOptionsBuilder, whose constructor seeds itself with this class's default
 * instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0OOO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class ScanConfigList extends o0O00oO0 implements o0OOO00 {
    private static final ScanConfigList DEFAULT_INSTANCE;
    private o0O0OOO0 configs_ = o0O00oO0.OooOOoo();

    static {
        ScanConfigList defaultInstance = new ScanConfigList();
        DEFAULT_INSTANCE = defaultInstance;
        o0O00oO0.OooOoOO(ScanConfigList.class, defaultInstance);
    }

    public static ScanConfigList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int method, Object argument, Object extra) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", ScanConfig.class};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ScanConfigList();
            case 5:
                return new BarcodeOptionsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
