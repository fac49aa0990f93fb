package app.events;

import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Declares inferenceCommonLogEvent with tag 1 and imageInfo with tag 2, keeps neither, and never
 * writes them.
 */
public final class ImageInfoEncoder implements o0oOOo_2 {
    public static final ImageInfoEncoder instance = new ImageInfoEncoder();

    static {
        oo00oO_2.OooO0O0_2 inferenceCommonLogEventBuilder = oo00oO_2.OooO00o("inferenceCommonLogEvent");
        FieldTagBuilder inferenceCommonLogEventTag = new FieldTagBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventBuilder.OooO0O0(inferenceCommonLogEventTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 imageInfoBuilder = oo00oO_2.OooO00o("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.tag(2);
        imageInfoBuilder.OooO0O0(imageInfoTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object data, Object target) {
        // The argument goes through this call before the context cast, which precedes the throw.
        OooOO0.o000000_2.OooO00o(data);
        o0O0o_2 context = (o0O0o_2) target;
        // This event type is never encoded; any attempt fails.
        throw null;
    }
}
