/*
 * Chainable builder for Kernel: each method runs OooOOO0, casts the instance in OooO0oo to Kernel,
 * applies the matching static Kernel helper and returns this.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class KernelBuilder extends o0O00O implements o0OOO00 {
    public KernelBuilder(KernelParent arg0) {
        super(Kernel.getDefaultInstance());
    }

    public final KernelBuilder addWeight(float value) {
        OooOOO0();
        Kernel.addWeight((Kernel) this.OooO0oo, value);
        return this;
    }

    public final KernelBuilder addOffset(float value) {
        OooOOO0();
        Kernel.addOffset((Kernel) this.OooO0oo, value);
        return this;
    }

    /**
     * Setting the same size twice keeps its bit set in zzd and overwrites the stored value with
     * the latest one.
     */
    public final KernelBuilder setSizeX(int value) {
        OooOOO0();
        Kernel.setSizeX((Kernel) this.OooO0oo, value);
        return this;
    }

    public final KernelBuilder setSizeY(int value) {
        OooOOO0();
        Kernel.setSizeY((Kernel) this.OooO0oo, value);
        return this;
    }
}
