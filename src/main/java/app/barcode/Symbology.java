/*
 * Holds a numeric format plus primary, secondary and title text. getFormat runs the stored number
 * through SymbologyFormat.forNumber and turns a 0 into 1, while FormatVerifier2, placed in the
 * layout array, accepts exactly the numbers forNumber maps to nonzero. Barcode.getSymbology
 * returns this class's default instance when its field is null.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class Symbology extends o0O00oO0 implements o0OOO00 {
    private static final Symbology DEFAULT_INSTANCE;
    private int bitField0;
    private int format_;
    private String primaryText_ = "";
    private String secondaryText_ = "";
    private String title_ = "";

    static {
        Symbology symbology = new Symbology();
        DEFAULT_INSTANCE = symbology;
        OooOoOO(Symbology.class, symbology);
    }

    public static Symbology getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Symbology getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0
    public final Object Oooo00O(int methodId, Object arg0, Object arg1) {
        // No memoized byte here: id 1 reports 1 and id 2 does nothing and returns null; ids 3 to 6
        // build the layout, an instance, a SymbologyBuilder and the default, and anything else
        // gives null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", FormatVerifier2.INSTANCE, "", "", ""};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Symbology();
            case 4:
                return new SymbologyBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getPrimaryText() {
        return this.primaryText_;
    }

    public final String getTitle() { return this.title_; }

    public final int getFormat() {
        int number = SymbologyFormat.forNumber(this.format_);
        return number == 0 ? 1 : number;
    }

    public final String getSecondaryText() { return this.secondaryText_; }
}
