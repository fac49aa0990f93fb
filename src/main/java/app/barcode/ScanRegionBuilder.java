/*
 * Builder started from ScanRegion's default instance. Its setters write into the instance held in
 * OooO0oo and return this, which allows ScanRegion.newBuilder().setLeft(10).setTop(20).
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class ScanRegionBuilder extends o0O00O implements o0OOO00 {
    public ScanRegionBuilder(BuilderToken token) {
        super(ScanRegion.getDefaultInstance());
    }

    public final ScanRegionBuilder setLeft(int i) {
        // OooOOO0 runs before each write, here and in setTop.
        OooOOO0();
        ScanRegion.setLeft((ScanRegion) this.OooO0oo, i);
        return this;
    }

    public final ScanRegionBuilder setTop(int i) {
        OooOOO0();
        ScanRegion.setTop((ScanRegion) this.OooO0oo, i);
        return this;
    }
}
