/*
 * Stage record with a Kernels field, an o00OOO0_2 mode and several numeric defaults, built through
 * StageBuilder and stored in a Pipeline. The two static setters reject null, store the value and
 * set a bit in zzd; Oooo00O maps codes to instances and builders.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.oOo000Oo;

public final class Stage extends o0O00oO0 implements o0OOO00 {
    private static final Stage DEFAULT_INSTANCE;
    private int zzd;
    private Kernels zzj;
    private oOo000Oo zzl;
    private String zze = "";
    private o00OOO0_2 zzf = o00OOO0_2.OooO0oo;
    private int zzg = 10;
    private float zzh = 0.5f;
    private float zzi = 0.05f;
    private int zzk = 1;
    private int zzm = 320;
    private int zzn = 4;
    private int zzo = 2;

    static {
        Stage instance = new Stage();
        DEFAULT_INSTANCE = instance;
        o0O00oO0.OooOoOO(Stage.class, instance);
    }

    public static Stage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StageBuilder newBuilder() {
        return (StageBuilder) DEFAULT_INSTANCE.OooOO0();
    }

    public static void setKernels(Stage stage, Kernels kernels) {
        // getClass throws NullPointerException on a null Kernels before anything is stored.
        kernels.getClass();
        stage.zzj = kernels;
        // setKernels sets bit 32 and setMode sets bit 2, so a stage given both has zzd equal to
        // 34.
        stage.zzd |= 32;
    }

    public static void setMode(Stage stage, o00OOO0_2 value) {
        value.getClass();
        stage.zzd |= 2;
        stage.zzf = value;
    }

    @Override
    public final Object Oooo00O(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Code 3 passes a twelve-entry array to OooOo; code 5 gives a StageBuilder.
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""};
                return o0O00oO0.OooOo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Stage();
            case 4:
                return new StageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
