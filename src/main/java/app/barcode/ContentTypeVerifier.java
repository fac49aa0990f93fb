/*
 * Accepts a number when ContentType.forNumber maps it to nonzero; ContentInfo's layout array holds
 * the INSTANCE.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0O0Oo;

public final class ContentTypeVerifier implements o0O0O0Oo {
    public static final o0O0O0Oo INSTANCE = new ContentTypeVerifier();

    @Override
    public final boolean OooO00o(int number) {
        return ContentType.forNumber(number) != 0;
    }
}
