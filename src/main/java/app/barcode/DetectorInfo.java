/*
 * Holds a name and a version string, both empty on construction, with a presence bit field and a
 * cached initialization byte. A static default instance is built and registered with
 * o0O00oO0.OooOoOO, and getDefaultInstance and getSharedInstance both return that same object,
 * which DetectorInfoBuilder uses as its starting point. Oooo00O answers integer requests from the
 * base class: it reports or records the initialization byte, builds a new instance or a
 * DetectorInfoBuilder, returns the default instance, or hands a three-element array to OooOo.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class DetectorInfo extends o0O00oO0 implements o0OOO00 {
    private static final DetectorInfo DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized;
    private String name;
    private String version;

    static {
        DetectorInfo defaultInstance = new DetectorInfo();
        DEFAULT_INSTANCE = defaultInstance;
        o0O00oO0.OooOoOO(DetectorInfo.class, defaultInstance);
    }

    public DetectorInfo() {
        this.memoizedIsInitialized = (byte) 2;
        this.bitField0 = 0;
        this.name = "";
        this.version = "";
    }

    public static DetectorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DetectorInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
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
                return new DetectorInfo();
            case 5:
                return new DetectorInfoBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }
}
