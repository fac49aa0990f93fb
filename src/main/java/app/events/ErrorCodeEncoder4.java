package app.events;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import util.CastHelper;

/**
 * Encoder for a single tagged field, errorCode, that never produces output.
 */
public final class ErrorCodeEncoder4 implements ValueEncoder {
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    static {
        FieldSpec.Builder builder = FieldSpec.named("errorCode");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        builder.withTag(fieldTagBuilder.build()).create();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        CastHelper.cast(obj);
        // If obj1 is not an EncoderContext, a ClassCastException is thrown before the
        // NullPointerException from throw null.
        EncoderContext context = (EncoderContext) obj1;
        // Encoding is not supported for this type; always throws.
        throw null;
    }
}
