/*
 * Accepts a number exactly when CodeMode.forNumber keeps it, that is 1 to 14, so 0 and 15 are
 * rejected.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0O0Oo;

/** Tells the numbers of {@link CodeMode}. */
public final class ScanModeVerifier implements o0O0O0Oo {
    public static final o0O0O0Oo INSTANCE = new ScanModeVerifier();

    @Override
    public final boolean OooO00o(int number) {
        return CodeMode.forNumber(number) != 0;
    }
}
