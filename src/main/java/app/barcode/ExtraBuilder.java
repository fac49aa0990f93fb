/*
 * Builder that discards its token and passes ContentInfo's default instance to the o0O00O base
 * constructor as its starting value.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class ExtraBuilder extends o0O00O implements o0OOO00 {
    public ExtraBuilder(BuilderToken token) {
        super(ContentInfo.getDefaultInstance());
    }
}
