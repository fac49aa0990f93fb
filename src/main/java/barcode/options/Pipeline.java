/*
 * Top-level record joining one Stage, one Region and one ScanConfig; PipelineBuilder fills the
 * first two from their own builders. Each static setter rejects null, stores the part and sets a
 * bit in zzd.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class Pipeline extends o0O00oO0 implements o0OOO00 {
    private static final Pipeline DEFAULT_INSTANCE;
    private int zzd;
    private Stage zze;
    private Region zzf;
    private ScanConfig zzg;

    static {
        Pipeline instance = new Pipeline();
        DEFAULT_INSTANCE = instance;
        o0O00oO0.OooOoOO(Pipeline.class, instance);
    }

    public static Pipeline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PipelineBuilder newBuilder() {
        return (PipelineBuilder) DEFAULT_INSTANCE.OooOO0();
    }

    public static void setStage(Pipeline pipeline, Stage t) {
        // getClass makes a null part throw NullPointerException before any field changes.
        t.getClass();
        pipeline.zze = t;
        // setStage sets bit 1 and setRegion sets bit 2, so a pipeline given both has zzd equal to
        // 3.
        pipeline.zzd |= 1;
    }

    public static void setRegion(Pipeline pipeline, Region t) {
        t.getClass();
        pipeline.zzf = t;
        pipeline.zzd |= 2;
    }

    @Override
    public final Object Oooo00O(int i, Object arg1, Object arg2) {
        // Written as an if chain, but it maps the same codes as the switches in the other records:
        // 1, 3, 4, 5 and 6 are handled and the rest give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = new Object[]{"", "", "", ""};
            return o0O00oO0.OooOo(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new Pipeline();
        } else {
            if (i2 == 4) {
                return new PipelineBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
