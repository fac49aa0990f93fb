/*
 * Holds one detected barcode: numeric codes, a text value, nested messages, repeated lists and a
 * bit mask of presence flags. Each nested-message getter returns the stored object, or that type's
 * shared default when the field is null. Oooo00O dispatches on a numeric id to read or set the
 * memoized byte, hand a layout array to OooOo, or create an instance or builder. The item list is
 * written only through setItemAt, which BarcodeBuilder.setItem calls.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O0O00_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0OO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0OOO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

import java.util.List;

public final class Barcode extends o0O00oO0 implements o0OOO00 {
    /**
     * Built once in the static block and passed to OooOoOO; getDefaultInstance, case 2 and case 5
     * of Oooo00O all use this same object.
     */
    private static final Barcode DEFAULT_INSTANCE;
    /**
     * Each hasBitN getter tests one bit of this mask, e.g. hasBit4096 checks bit 12 because 4096 =
     * 1 << 12.
     */
    private int bitField0;
    private int mode;
    private ScanConfigList polygon;
    private int valueKind;
    private BarcodeResult result;
    private Symbology symbology;
    private o00O0O00_2 details;
    private DetectorInfo frame;
    private ContentInfo content;
    private Label analysis;
    private Coordinate location;
    private DetectorConfig config;
    private ExtraInfo extra;
    private ScanRegion2 region;
    private double confidence;
    /**
     * Starts at 2; case 0 of Oooo00O returns it, and case 1 and default overwrite it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private o00OOO0_2 kind = o00OOO0_2.OooO0oo;
    private String rawText = "";
    private o0O0OOO0 items = OooOOoo();
    private o0O0OO0 packedFlags = OooOOo();
    private String label = "";
    private o0O0OOO0 overlays = OooOOoo();
    private boolean visible = true;
    /**
     * Field initializers run in declaration order, so this takes the value already in kind,
     * o00OOO0_2.OooO0oo.
     */
    private o00OOO0_2 currentKind = kind;

    static {
        Barcode barcode = new Barcode();
        DEFAULT_INSTANCE = barcode;
        OooOoOO(Barcode.class, barcode);
    }

    public static Barcode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setItemAt(Barcode barcode, int index, ScanRegion value) {
        // Dereferencing value throws NullPointerException on null before the list is touched, so
        // setItemAt cannot store a null.
        value.getClass();
        // make the shared list mutable before writing into it
        o0O0OOO0 itemList = barcode.items;
        if (!itemList.OooO00o()) {
            barcode.items = OooOo00(itemList);
        }
        // Reads barcode.items again rather than itemList, because the branch above may have
        // replaced the list.
        barcode.items.set(index, value);
    }

    public final Coordinate getLocation() {
        Coordinate coordinate = this.location;
        return coordinate == null ? Coordinate.getSharedDefault() : coordinate;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0
    public final Object Oooo00O(int methodId, Object arg0, Object arg1) {
        // The id is shifted by one, so methodId 1 reaches case 0 and methodId 6 reaches case 5;
        // any id outside 1..6 goes to default along with case 1.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // A null arg0 stores 0 and anything else stores 1; the call itself returns null.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Position matters: the verifier instances and ScanRegion.class sit at fixed
                // indices of this array, which goes to OooOo with DEFAULT_INSTANCE.
                Object[] objects = new Object[]{"", "", ScanModeVerifier.INSTANCE, "", "", "", OrientationVerifier.INSTANCE, "", "", "", "", "", "", "", ScanRegion.class, "", "", ScanRegion.class, "", "", "", "", "", "", "", "", ""};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Barcode();
            case 4:
                return new BarcodeBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getValueKind() {
        int number = ValueKind.forNumber(this.valueKind);
        // Whenever ValueKind.forNumber yields 0 the getter returns 1 instead; any other result
        // passes through unchanged.
        return number == 0 ? 1 : number;
    }

    public final o00O0O00_2 getDetails() {
        o00O0O00_2 details = this.details;
        return details == null ? o00O0O00_2.Oooo0() : details;
    }

    public final BarcodeResult getResult() {
        BarcodeResult barcodeResult = this.result;
        return barcodeResult == null ? BarcodeResult.getSharedDefault() : barcodeResult;
    }

    public final DetectorConfig getConfig() {
        DetectorConfig detectorConfig = this.config;
        return detectorConfig == null ? DetectorConfig.getSharedDefault() : detectorConfig;
    }

    public final ExtraInfo getExtra() {
        ExtraInfo extraInfo = this.extra;
        return extraInfo == null ? ExtraInfo.getDefaultInstance() : extraInfo;
    }

    public final Symbology getSymbology() {
        Symbology symbology = this.symbology;
        return symbology == null ? Symbology.getDefaultInstance() : symbology;
    }

    public final o00OOO0_2 getKind() {
        return this.kind;
    }

    public final Label getAnalysis() {
        Label label = this.analysis;
        return label == null ? Label.getDefaultInstance() : label;
    }

    public final DetectorInfo getFrame() {
        DetectorInfo detectorInfo = this.frame;
        return detectorInfo == null ? DetectorInfo.getDefaultInstance() : detectorInfo;
    }

    public final ContentInfo getContent() {
        ContentInfo contentInfo = this.content;
        return contentInfo == null ? ContentInfo.getDefaultInstance() : contentInfo;
    }

    public final String getRawText() {
        return this.rawText;
    }

    public final boolean hasBit4096() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasBit32() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasBit8192() {
        return (this.bitField0 & 8192) != 0;
    }

    public final boolean hasBit64() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasBit2048() {
        return (this.bitField0 & 2048) != 0;
    }

    public final boolean hasBit128() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasBit256() {
        return (this.bitField0 & 256) != 0;
    }

    public final boolean hasBit1024() {
        return (this.bitField0 & 1024) != 0;
    }

    public final boolean hasBit512() {
        return (this.bitField0 & 512) != 0;
    }

    public final int getMode() {
        int number = CodeMode.forNumber(this.mode);
        // Same fallback as getValueKind: a 0 from CodeMode.forNumber is reported as 1.
        return number == 0 ? 1 : number;
    }

    public final List getItemsList() {
        // Returns the live field, not a copy; if setItemAt later swaps in a new list, earlier
        // callers keep the old one.
        return this.items;
    }
}
