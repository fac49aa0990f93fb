/*
 * Accepts a number exactly when ValueKind.forNumber keeps it, that is 1 to 13, so 0 and 14 are
 * rejected.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0O0Oo;

/** Tells the numbers of {@link ValueKind}. */
public final class OrientationVerifier implements o0O0O0Oo {
    public static final o0O0O0Oo INSTANCE = new OrientationVerifier();

    @Override
    public final boolean OooO00o(int number) {
        return ValueKind.forNumber(number) != 0;
    }
}
