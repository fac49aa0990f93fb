package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Multi-scale options of a recognition, and whether a QR code's fourth corner is approximated. */
public class o00000_2 {
    public final Scales scales;
    public final boolean fourthCorner;

    public o00000_2(Scales scales, boolean fourthCorner) {
        this.scales = scales;
        this.fourthCorner = fourthCorner;
    }

    public final Scales OooO00o() {
        return scales;
    }

    public final boolean OooO0O0() {
        return fourthCorner;
    }

    /** The extra scales, the minimum dimension found, and whether a found barcode ends the search. */
    public static class Scales {
        public final float[] extraScales;
        public final int minimumDimension;
        public final boolean skipIfFound;

        public Scales(float[] extraScales, int minimumDimension, boolean skipIfFound) {
            this.extraScales = extraScales;
            this.minimumDimension = minimumDimension;
            this.skipIfFound = skipIfFound;
        }

        public final int OooO00o() {
            return minimumDimension;
        }

        public final boolean OooO0O0() {
            return skipIfFound;
        }

        public final float[] OooO0OO() {
            return extraScales;
        }
    }
}
