package app.events;

import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Declares errorCode with tag 1 and textDetectionOptions with tag 2 and keeps neither. Encoding
 * always ends with a NullPointerException.
 */
public final class TextDetectionOptionsEncoder implements o0oOOo_2 {
    public static final TextDetectionOptionsEncoder instance = new TextDetectionOptionsEncoder();

    static {
        oo00oO_2.OooO0O0_2 errorCodeBuilder = oo00oO_2.OooO00o("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.tag(1);
        errorCodeBuilder.OooO0O0(errorCodeTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 textDetectionOptionsBuilder = oo00oO_2.OooO00o("textDetectionOptions");
        FieldTagBuilder textDetectionOptionsTag = new FieldTagBuilder();
        textDetectionOptionsTag.tag(2);
        textDetectionOptionsBuilder.OooO0O0(textDetectionOptionsTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object data, Object target) {
        OooOO0.o000000_2.OooO00o(data);
        o0O0o_2 context = (o0O0o_2) target;
        // This event type is never encoded; any attempt fails.
        throw null;
    }
}
