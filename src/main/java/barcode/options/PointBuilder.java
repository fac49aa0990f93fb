/*
 * Builder that starts from Point2.getDefaultInstance() through the o0O00O constructor.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class PointBuilder extends o0O00O implements o0OOO00 {
    public PointBuilder(PointParent arg0) {
        super(Point2.getDefaultInstance());
    }
}
