/*
 * Accepts an integer only when it is 0, 1 or 2; the single shared INSTANCE is what BarcodeOptions
 * places in the array it passes to OooOo.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0O0Oo;

public final class FormatVerifier implements o0O0O0Oo {
    public static final o0O0O0Oo INSTANCE = new FormatVerifier();

    @Override
    public final boolean OooO00o(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
