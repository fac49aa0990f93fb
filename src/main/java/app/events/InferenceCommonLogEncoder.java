package app.events;

import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Encoder for the inference common log event. It declares four field descriptors with tags 1 to 4
 * but keeps none of them and writes nothing.
 */
public final class InferenceCommonLogEncoder implements o0oOOo_2 {
    public static final InferenceCommonLogEncoder instance = new InferenceCommonLogEncoder();

    static {
        // Each descriptor built in this block is dropped once the statement ends, so no other code
        // can refer to these fields.
        oo00oO_2.OooO0O0_2 inferenceCommonLogEventBuilder = oo00oO_2.OooO00o("inferenceCommonLogEvent");
        FieldTagBuilder inferenceCommonLogEventTag = new FieldTagBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventBuilder.OooO0O0(inferenceCommonLogEventTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 imageInfoBuilder = oo00oO_2.OooO00o("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.tag(2);
        imageInfoBuilder.OooO0O0(imageInfoTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 errorCodeBuilder = oo00oO_2.OooO00o("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(3);
        errorCodeBuilder.OooO0O0(errorCodeTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 paramsBuilder = oo00oO_2.OooO00o("params");
        FieldTagBuilder paramsTag = new FieldTagBuilder();
        paramsTag.tag(4);
        paramsBuilder.OooO0O0(paramsTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object data, Object target) {
        OooOO0.o000000_2.OooO00o(data);
        o0O0o_2 context = (o0O0o_2) target;
        // This event type is never encoded; any attempt fails.
        throw null;
    }
}
