/*
 * Builder that starts from Rect2.getDefaultInstance() through the o0O00O constructor.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class RectBuilder extends o0O00O implements o0OOO00 {
    public RectBuilder(RectParent arg0) {
        super(Rect2.getDefaultInstance());
    }
}
