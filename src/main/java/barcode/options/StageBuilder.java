/*
 * Chainable builder for Stage: setKernels finishes a KernelsBuilder with OooOo0 and stores the
 * result, and setMode stores an o00OOO0_2 value; each runs OooOOO0 first and returns this.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class StageBuilder extends o0O00O implements o0OOO00 {
    public StageBuilder(StageParent arg0) {
        super(Stage.getDefaultInstance());
    }

    public final StageBuilder setKernels(KernelsBuilder value) {
        OooOOO0();
        Stage.setKernels((Stage) this.OooO0oo, (Kernels) value.OooOo0());
        return this;
    }

    public final StageBuilder setMode(o00OOO0_2 value) {
        OooOOO0();
        Stage.setMode((Stage) this.OooO0oo, value);
        return this;
    }
}
