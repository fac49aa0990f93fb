/*
 * Holds a result with a header message, two text strings, four repeated lists and a label.
 * getHeader substitutes o00O00OO_2.Oooo0() when the header is null, and the list getters return
 * the live fields. Oooo00O follows the same shifted-id dispatch as Barcode's, with o00O0O00_2,
 * Symbology and o00O00O_2 classes in its layout array.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O00OO_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O00O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O0O00_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0OOO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

import java.util.List;

public final class BarcodeResult extends o0O00oO0 implements o0OOO00 {
    /**
     * Created in the field initializer, so it exists before the static block passes it to OooOoOO;
     * getDefaultInstance and getSharedDefault return this same object.
     */
    private static final BarcodeResult DEFAULT_INSTANCE = new BarcodeResult();
    private int bitField0;
    private o00O00OO_2 header;
    private byte memoizedIsInitialized = 2;
    private String text = "";
    private String displayText = "";
    /**
     * Each of the four lists comes from its own OooOOoo() call when an instance is created.
     */
    private o0O0OOO0 points = OooOOoo();
    private o0O0OOO0 corners = OooOOoo();
    private o0O0OOO0 codes = OooOOoo();
    private o0O0OOO0 labels = OooOOoo();
    private String label = "";

    static {
        OooOoOO(BarcodeResult.class, DEFAULT_INSTANCE);
    }

    public static BarcodeResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeResult getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public final List getCodesList() {
        return this.codes;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0
    public final Object Oooo00O(int methodId, Object arg0, Object arg1) {
        // methodId 1 returns memoizedIsInitialized, 2 or an unlisted id sets it from arg0's
        // nullness, 3 builds the layout, 4 a new instance, 5 a BarcodeResultBuilder and 6 the
        // default.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", o00O0O00_2.class, "", Symbology.class, "", "", o00O00O_2.class, ""};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeResult();
            case 4:
                return new BarcodeResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final o00O00OO_2 getHeader() {
        o00O00OO_2 header = this.header;
        return header == null ? o00O00OO_2.Oooo0() : header;
    }

    public final String getText() {
        return this.text;
    }

    public final List getLabelsList() {
        return this.labels;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final List getCornersList() {
        return this.corners;
    }

    public final List getPointsList() {
        return this.points;
    }
}
