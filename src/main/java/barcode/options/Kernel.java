/*
 * Kernel record with two float lists and two sizes, filled through KernelBuilder. The static
 * helpers write straight into a given instance: the add methods put a float into a list, and the
 * size setters store a value and set a bit in zzd. Oooo00O maps numeric codes to instances and
 * builders.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0O0o0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class Kernel extends o0O00oO0 implements o0OOO00 {
    private static final Kernel DEFAULT_INSTANCE;
    private int zzd;
    private int zzg;
    private int zzh;
    private o0O0O0o0 zze = o0O00oO0.OooOOOo();
    private o0O0O0o0 zzf = o0O00oO0.OooOOOo();
    private int zzi;
    private int zzj;

    static {
        Kernel instance = new Kernel();
        DEFAULT_INSTANCE = instance;
        o0O00oO0.OooOoOO(Kernel.class, instance);
    }

    public static Kernel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KernelBuilder newBuilder() {
        // The cast throws ClassCastException unless OooOO0 returns a KernelBuilder.
        return (KernelBuilder) DEFAULT_INSTANCE.OooOO0();
    }

    public static void addWeight(Kernel kernel, float f) {
        o0O0O0o0 list = kernel.zze;
        // If OooO00o reports false on the current list, the field is first replaced with OooOOo0
        // of it; the float then goes into whichever list the field now holds.
        if (!list.OooO00o()) {
            kernel.zze = o0O00oO0.OooOOo0(list);
        }
        kernel.zze.OooO0oO(f);
    }

    public static void addOffset(Kernel kernel, float f) {
        o0O0O0o0 list = kernel.zzf;
        // Same steps as addWeight, applied to zzf.
        if (!list.OooO00o()) {
            kernel.zzf = o0O00oO0.OooOOo0(list);
        }
        kernel.zzf.OooO0oO(f);
    }

    public static void setSizeX(Kernel kernel, int i) {
        // Each size setter marks its own bit in zzd: setSizeX sets 1 and setSizeY sets 2, so
        // calling both leaves zzd at 3.
        kernel.zzd |= 1;
        kernel.zzg = i;
    }

    public static void setSizeY(Kernel kernel, int i) {
        kernel.zzd |= 2;
        kernel.zzh = i;
    }

    @Override
    public final Object Oooo00O(int i, Object arg1, Object arg2) {
        // Same code mapping as the other records; code 3 passes a seven-entry array and code 5
        // gives a KernelBuilder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", ""};
                return o0O00oO0.OooOo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Kernel();
            case 4:
                return new KernelBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
