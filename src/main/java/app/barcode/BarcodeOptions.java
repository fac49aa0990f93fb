/*
 * Declares a message type carrying a scan mode, a list of formats, a source string and a unit
 * value, together with a presence bit field and a cached initialization byte. The static block
 * builds one default instance and registers it with o0O00oO0.OooOoOO under BarcodeOptions.class,
 * and parseFrom and getDefaultInstance both start from that instance. The base class reaches
 * type-specific behaviour through Oooo00O, which picks its answer from the integer it receives.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00000;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0OOO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O0o000;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

import java.util.List;

public final class BarcodeOptions extends o0O00oO0 implements o0OOO00 {
    private static final BarcodeOptions DEFAULT_INSTANCE;
    private int bitField0;
    private int scanMode;
    /**
     * Starts at 2 in the constructor. Oooo00O returns it for request 1, and its default branch
     * overwrites it with 0 when argument is null and with 1 otherwise.
     */
    private byte memoizedIsInitialized;
    private o0O0OOO0 formats_;
    private String source_;
    private o00OOO0_2 unitType_;

    static {
        BarcodeOptions defaultInstance = new BarcodeOptions();
        DEFAULT_INSTANCE = defaultInstance;
        o0O00oO0.OooOoOO(BarcodeOptions.class, defaultInstance);
    }

    public BarcodeOptions() {
        this.memoizedIsInitialized = (byte) 2;
        this.bitField0 = 0;
        // A new instance gets the list from o0O00oO0.OooOOoo rather than null, so getFormatsList
        // returns a list even on an unparsed instance.
        this.formats_ = o0O00oO0.OooOOoo();
        this.source_ = "";
        this.unitType_ = o00OOO0_2.OooO0oo;
    }

    public static BarcodeOptions parseFrom(byte[] bytes, o0O00000 registry) throws o0O0o000 {
        // Parsing starts from DEFAULT_INSTANCE and passes the registry through unchanged; failures
        // surface as the declared o0O0o000.
        return (BarcodeOptions) o0O00oO0.OooOOOO(DEFAULT_INSTANCE, bytes, registry);
    }

    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object Oooo00O(int method, Object argument, Object extra) {
        switch (method) {
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 3:
                Object[] objects = {"", "", Barcode.class, "", FormatVerifier.INSTANCE, "", ""};
                return OooOo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new BarcodeOptions();
            case 5:
                return new DecoderOptionsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final List getFormatsList() {
        return this.formats_;
    }
}
