/*
 * Builder for Kernels. Its addKernel finishes the given KernelBuilder with OooOo0, casts the
 * result to Kernel and adds it to the instance in OooO0oo.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class KernelsBuilder extends o0O00O implements o0OOO00 {
    public KernelsBuilder(KernelsParent arg0) {
        super(Kernels.getDefaultInstance());
    }

    public final KernelsBuilder addKernel(KernelBuilder value) {
        OooOOO0();
        Kernels.addKernel((Kernels) this.OooO0oo, (Kernel) value.OooOo0());
        return this;
    }
}
