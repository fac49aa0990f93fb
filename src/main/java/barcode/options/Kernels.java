/*
 * Holds a list of Kernel records. KernelsBuilder.addKernel finishes each Kernel and adds it
 * through the static addKernel, and Stage.setKernels stores the finished record. Oooo00O maps
 * numeric codes to instances and builders.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0OOO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class Kernels extends o0O00oO0 implements o0OOO00 {
    private static final Kernels DEFAULT_INSTANCE;
    private o0O0OOO0 zzd = o0O00oO0.OooOOoo();

    static {
        Kernels instance = new Kernels();
        DEFAULT_INSTANCE = instance;
        o0O00oO0.OooOoOO(Kernels.class, instance);
    }

    public static Kernels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KernelsBuilder newBuilder() {
        return (KernelsBuilder) DEFAULT_INSTANCE.OooOO0();
    }

    public static void addKernel(Kernels kernels, Kernel kernel) {
        // getClass throws NullPointerException on a null kernel before the list is touched.
        kernel.getClass();
        o0O0OOO0 list = kernels.zzd;
        // When OooO00o is false, the field is first swapped for OooOo00 of the list; the kernel is
        // then added to the field's current list.
        if (!list.OooO00o()) {
            kernels.zzd = o0O00oO0.OooOo00(list);
        }
        kernels.zzd.add(kernel);
    }

    @Override
    public final Object Oooo00O(int i, Object arg1, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Kernel.class sits in the array passed to OooOo, next to the default instance.
                Object[] objArr = new Object[]{"", Kernel.class};
                return o0O00oO0.OooOo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Kernels();
            case 4:
                return new KernelsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
