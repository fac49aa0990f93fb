package app.events;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import util.CastHelper;

/**
 * Declares scoreType as tag 1 and score as tag 2. encode accepts no value and always throws.
 */
public final class ScoreEncoder implements ValueEncoder {
    public static final ScoreEncoder INSTANCE = new ScoreEncoder();

    static {
        FieldSpec.Builder builder = FieldSpec.named("scoreType");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        builder.withTag(fieldTagBuilder.build()).create();
        FieldSpec.Builder builder1 = FieldSpec.named("score");
        FieldTagBuilder fieldTagBuilder1 = new FieldTagBuilder();
        fieldTagBuilder1.tag(2);
        builder1.withTag(fieldTagBuilder1.build()).create();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        CastHelper.cast(obj);
        // A wrong obj1 type surfaces as ClassCastException here, before throw null.
        EncoderContext context = (EncoderContext) obj1;
        // Encoding is not supported for this type; always throws.
        throw null;
    }
}
