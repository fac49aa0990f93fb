/*
 * Builder for Barcode that starts from Barcode's default instance and offers one write: replacing
 * the item at an index.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class BarcodeBuilder extends o0O00O implements o0OOO00 {
    public BarcodeBuilder(BuilderToken token) {
        super(Barcode.getDefaultInstance());
    }

    public final BarcodeBuilder setItem(int i, ScanRegion value) {
        OooOOO0();
        Barcode.setItemAt((Barcode) this.OooO0oo, i, value);
        return this;
    }
}
