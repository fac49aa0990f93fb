/*
 * Holds left and top integer coordinates with a bit field recording which of them were set, plus a
 * cached initialization byte that starts at 2. Values are written through the static setLeft and
 * setTop, which ScanRegionBuilder calls on the instance it holds. newBuilder obtains that builder
 * by casting the result of DEFAULT_INSTANCE.OooOO0(). A default instance is registered with
 * o0O00oO0.OooOoOO in the static block.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class ScanRegion extends o0O00oO0 implements o0OOO00 {
    private static final ScanRegion DEFAULT_INSTANCE;
    private int bitField0;
    private int left;
    private int top;
    private byte memoizedIsInitialized;

    static {
        ScanRegion defaultInstance = new ScanRegion();
        DEFAULT_INSTANCE = defaultInstance;
        o0O00oO0.OooOoOO(ScanRegion.class, defaultInstance);
    }

    public ScanRegion() {
        this.memoizedIsInitialized = (byte) 2;
        this.bitField0 = 0;
    }

    public static ScanRegionBuilder newBuilder() {
        return (ScanRegionBuilder) DEFAULT_INSTANCE.OooOO0();
    }

    public static ScanRegion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTop(ScanRegion scanRegion, int i) {
        // Top owns bit 2 and left owns bit 1, so setting both gives a bitField0 of 3. The setter
        // writes the passed instance directly and checks no value.
        scanRegion.bitField0 |= 2;
        scanRegion.top = i;
    }

    public static void setLeft(ScanRegion scanRegion, int i) {
        scanRegion.bitField0 |= 1;
        scanRegion.left = i;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public final Object Oooo00O(int method, Object argument, Object extra) {
        switch (method) {
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 3:
                Object[] objects = {"", "", ""};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ScanRegion();
            case 5:
                return new ScanRegionBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final int getLeft() {
        return this.left;
    }
}
