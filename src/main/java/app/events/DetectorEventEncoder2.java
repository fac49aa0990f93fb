package app.events;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import util.CastHelper;

/**
 * Declares three tagged fields: detectorOptions, eventType and errorCode, with tags 1 to 3. encode
 * rejects every value.
 */
public final class DetectorEventEncoder2 implements ValueEncoder {
    public static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();

    static {
        FieldSpec.Builder builder = FieldSpec.named("detectorOptions");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        builder.withTag(fieldTagBuilder.build()).create();
        FieldSpec.Builder builder1 = FieldSpec.named("eventType");
        FieldTagBuilder fieldTagBuilder1 = new FieldTagBuilder();
        fieldTagBuilder1.tag(2);
        builder1.withTag(fieldTagBuilder1.build()).create();
        FieldSpec.Builder builder2 = FieldSpec.named("errorCode");
        FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.tag(3);
        builder2.withTag(fieldTagBuilder2.build()).create();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        CastHelper.cast(obj);
        // The cast fails first with ClassCastException when obj1 is not an EncoderContext.
        // Otherwise throw null raises NullPointerException.
        EncoderContext context = (EncoderContext) obj1;
        // Encoding is not supported for this type; always throws.
        throw null;
    }
}
