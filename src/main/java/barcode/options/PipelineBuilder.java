/*
 * Chainable builder for Pipeline: setStage and setRegion each run OooOOO0, finish the passed
 * builder with OooOo0, and store the result through the static Pipeline setter, which throws on a
 * null part.
 */
package barcode.options;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

public final class PipelineBuilder extends o0O00O implements o0OOO00 {
    public PipelineBuilder(PipelineParent arg0) {
        super(Pipeline.getDefaultInstance());
    }

    public final PipelineBuilder setStage(StageBuilder value) {
        OooOOO0();
        Pipeline.setStage((Pipeline) this.OooO0oo, (Stage) value.OooOo0());
        return this;
    }

    public final PipelineBuilder setRegion(RegionBuilder value) {
        OooOOO0();
        Pipeline.setRegion((Pipeline) this.OooO0oo, (Region) value.OooOo0());
        return this;
    }
}
