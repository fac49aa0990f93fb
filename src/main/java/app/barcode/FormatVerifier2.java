/*
 * Accepts a number when SymbologyFormat.forNumber maps it to nonzero; Symbology's layout array
 * holds the INSTANCE.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0O0Oo;

public final class FormatVerifier2 implements o0O0O0Oo {
    public static final o0O0O0Oo INSTANCE = new FormatVerifier2();

    @Override
    public final boolean OooO00o(int number) {
        return SymbologyFormat.forNumber(number) != 0;
    }
}
