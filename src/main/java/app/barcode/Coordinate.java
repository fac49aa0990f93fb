/*
 * Holds a point as two doubles, x and y, both 0.0 in a fresh or default instance since they have
 * no initializer. Barcode.getLocation returns the stored Coordinate or this class's shared
 * default.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class Coordinate extends o0O00oO0 implements o0OOO00 {
    private static final Coordinate DEFAULT_INSTANCE = new Coordinate();
    private int bitField0;
    private double x;
    private double y;
    private byte memoizedIsInitialized = 2;

    static {
        OooOoOO(Coordinate.class, DEFAULT_INSTANCE);
    }

    public static Coordinate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Coordinate getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public final double getY() {
        return this.y;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0
    public final Object Oooo00O(int methodId, Object arg0, Object arg1) {
        // After the shift, id 1 reads the memoized byte, id 2 and unknown ids set it from arg0, 3
        // passes a three-entry array to OooOo, 4 and 5 create an instance and a builder, 6 returns
        // the default.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Coordinate();
            case 4:
                return new CoordinateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final double getX() {
        return this.x;
    }
}
