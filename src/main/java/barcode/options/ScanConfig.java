/*
 * Record with two lists, each started from o0O00oO0.OooOOoo, and a shared default instance set up
 * when the class loads; Pipeline holds one in its zzg field.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0OOO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class ScanConfig extends o0O00oO0 implements o0OOO00 {
    private static final ScanConfig DEFAULT_INSTANCE;
    private o0O0OOO0 zzd = o0O00oO0.OooOOoo();
    private o0O0OOO0 zze = o0O00oO0.OooOOoo();

    static {
        ScanConfig instance = new ScanConfig();
        DEFAULT_INSTANCE = instance;
        o0O00oO0.OooOoOO(ScanConfig.class, instance);
    }

    public static ScanConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array passed to OooOo names Model.class twice. The other codes map as in the
                // other records, with 4 giving a new ScanConfig and 5 a ScanConfigBuilder.
                Object[] objArr = new Object[]{"", Model.class, "", Model.class};
                return o0O00oO0.OooOo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ScanConfig();
            case 4:
                return new ScanConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
