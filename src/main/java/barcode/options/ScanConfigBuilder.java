/*
 * A builder whose constructor starts from ScanConfig's shared default instance, handed to the
 * o0O00O superclass.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

/** Builds a {@link ScanConfig}. */
public final class ScanConfigBuilder extends o0O00O implements o0OOO00 {
    public ScanConfigBuilder(ModelParent token) {
        super(ScanConfig.getDefaultInstance());
    }
}
