package app.events;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import util.CastHelper;

/**
 * Declares options as tag 1 and errorCode as tag 2. encode never writes anything and ends in an
 * exception on every call.
 */
public final class OptionsEncoder implements ValueEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldSpec.Builder builder = FieldSpec.named("options");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        builder.withTag(fieldTagBuilder.build()).create();
        FieldSpec.Builder builder1 = FieldSpec.named("errorCode");
        FieldTagBuilder fieldTagBuilder1 = new FieldTagBuilder();
        fieldTagBuilder1.tag(2);
        builder1.withTag(fieldTagBuilder1.build()).create();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        CastHelper.cast(obj);
        // A ClassCastException is thrown here when obj1 is not an EncoderContext. Otherwise the
        // failure is a NullPointerException.
        EncoderContext context = (EncoderContext) obj1;
        // Encoding is not supported for this type; always throws.
        throw null;
    }
}
