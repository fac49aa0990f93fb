package app.events;

import app.checks.NullChecks;
import app.encoding.EncoderContext;
import app.encoding.FieldSpec;
import app.encoding.TypeEncoder;

/**
 * Encoder exposed through one shared instance.
 */
public final class LogEventEncoder implements TypeEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    // The field descriptors are built here but not kept
    static {
        // Tags are assigned in order: logEventKey gets 1, eventCount 2 and inferenceDurationStats
        // 3.
        FieldSpec.Builder builder = FieldSpec.builder("logEventKey");
        TagOptionsBuilder tagBuilder = new TagOptionsBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("eventCount");
        TagOptionsBuilder tagBuilder2 = new TagOptionsBuilder();
        tagBuilder2.setTag(2);
        builder2.withProperty(tagBuilder2.build()).build();
        FieldSpec.Builder builder3 = FieldSpec.builder("inferenceDurationStats");
        TagOptionsBuilder tagBuilder3 = new TagOptionsBuilder();
        tagBuilder3.setTag(3);
        builder3.withProperty(tagBuilder3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected before the context cast.
        NullChecks.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        throw null;
    }
}
