/*
 * Settings record with fixed starting values and one shared default instance, which is passed with
 * its class to o0O00oO0.OooOoOO when the class loads. Oooo00O overrides o0O00oO0 and maps numeric
 * codes to instances and builders.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.oOo000Oo;

public final class DetectorSettings extends o0O00oO0 implements o0OOO00 {
    private static final DetectorSettings DEFAULT_INSTANCE;
    private int zzd;
    private oOo000Oo zzf;
    private o00OOO0_2 zze = o00OOO0_2.OooO0oo;
    private int zzg = 1;
    private float zzh = 0.75f;
    private boolean zzi = true;

    static {
        DetectorSettings instance = new DetectorSettings();
        DEFAULT_INSTANCE = instance;
        o0O00oO0.OooOoOO(DetectorSettings.class, instance);
    }

    public static DetectorSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int i, Object arg1, Object arg2) {
        // The code is shifted down by one: 1 gives the byte 1, 3 hands the default and a six-entry
        // array to OooOo, 4 gives a fresh instance, 5 a DetectorSettingsBuilder, 6 the default,
        // and any other code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", ""};
                return o0O00oO0.OooOo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DetectorSettings();
            case 4:
                return new DetectorSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
