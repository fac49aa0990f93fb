/*
 * Region record with string, o00OOO0_2 and float fields whose defaults are set in the constructor.
 * It has setters for two of the o00OOO0_2 fields, and each marks a bit in zzd. RegionBuilder
 * drives those setters, and Pipeline.setRegion takes the finished record.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class Region extends o0O00oO0 implements o0OOO00 {
    private static final Region DEFAULT_INSTANCE;
    private int zzd;
    private String zze = "";
    private o00OOO0_2 zzf;
    private String zzg;
    private o00OOO0_2 zzh;
    private float zzi;
    private float zzj;
    private float zzk;
    private float zzl;
    private int zzm;

    static {
        Region instance = new Region();
        DEFAULT_INSTANCE = instance;
        o0O00oO0.OooOoOO(Region.class, instance);
    }

    public Region() {
        // Both o00OOO0_2 fields start as this same object until a setter replaces either one.
        o00OOO0_2 empty = o00OOO0_2.OooO0oo;
        this.zzf = empty;
        this.zzh = empty;
        this.zzg = "";
        this.zzi = 0.25f;
        this.zzj = 0.25f;
        this.zzk = 0.5f;
        this.zzl = 0.85f;
        this.zzm = 1;
    }

    public static Region getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RegionBuilder newBuilder() {
        return (RegionBuilder) DEFAULT_INSTANCE.OooOO0();
    }

    public static void setOrigin(Region region, o00OOO0_2 value) {
        // A null value throws NullPointerException from getClass before zzd or the field changes.
        value.getClass();
        // setOrigin sets bit 2 and setAnchor sets bit 8, so after both calls zzd is 2 | 8 = 10.
        region.zzd |= 2;
        region.zzf = value;
    }

    public static void setAnchor(Region region, o00OOO0_2 value) {
        value.getClass();
        region.zzd |= 8;
        region.zzh = value;
    }

    @Override
    public final Object Oooo00O(int i, Object arg1, Object arg2) {
        // Code 3 passes a ten-entry array to OooOo; the rest match the other records: 1 gives the
        // byte 1, 4 a new Region, 5 a RegionBuilder, 6 the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                return o0O00oO0.OooOo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Region();
            case 4:
                return new RegionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
