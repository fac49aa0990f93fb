/*
 * Holds a scan format integer and a unit value with a presence bit field. Only unitType_ is set in
 * the constructor, to o00OOO0_2.OooO0oo, so bitField0 and scanFormat_ start at 0. A static default
 * instance is registered with o0O00oO0.OooOoOO and seeds ScanConfigBuilder.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class ScanConfig extends o0O00oO0 implements o0OOO00 {
    private static final ScanConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int scanFormat_;
    private o00OOO0_2 unitType_;

    static {
        ScanConfig defaultInstance = new ScanConfig();
        DEFAULT_INSTANCE = defaultInstance;
        o0O00oO0.OooOoOO(ScanConfig.class, defaultInstance);
    }

    public ScanConfig() {
        this.unitType_ = o00OOO0_2.OooO0oo;
    }

    public static ScanConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int method, Object argument, Object extra) {
        switch (method) {
            case 1:
                // Request 1 here always answers 1, because this type keeps no initialization byte;
                // for the same reason the default branch stores nothing and returns null.
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", ""};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ScanConfig();
            case 5:
                return new ScanConfigBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
