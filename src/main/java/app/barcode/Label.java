/*
 * Holds a text and a language string, both empty when constructed, plus a presence bit field and a
 * cached initialization byte. One default instance is made in the static block and registered with
 * o0O00oO0.OooOoOO, and LabelBuilder starts from it. Oooo00O answers integer requests: 1 reads the
 * byte, 3 calls OooOo with the default instance, 4 and 5 create a Label or a LabelBuilder, 6
 * returns the default, and any other value records whether argument was null.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class Label extends o0O00oO0 implements o0OOO00 {
    private static final Label DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized;
    private String text;
    private String language;

    static {
        Label defaultInstance = new Label();
        DEFAULT_INSTANCE = defaultInstance;
        o0O00oO0.OooOoOO(Label.class, defaultInstance);
    }

    public Label() {
        this.memoizedIsInitialized = (byte) 2;
        this.bitField0 = 0;
        this.text = "";
        this.language = "";
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Label getSharedInstance() {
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
                return new Label();
            case 5:
                return new LabelBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final String getLanguage() {
        return this.language;
    }
}
