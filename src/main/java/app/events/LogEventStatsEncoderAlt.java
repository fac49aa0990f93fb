package app.events;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import common.Preconditions;

/**
 * Encodes logEventKey, eventCount and inferenceDurationStats under tags 1, 2 and 3, in that order.
 */
public final class LogEventStatsEncoderAlt implements ObjectEncoder {
    /**
     * Java runs static initializers in textual order, so this instance exists before the static
     * block below runs.
     */
    public static final LogEventStatsEncoderAlt INSTANCE = new LogEventStatsEncoderAlt();
    static {
        FieldDescriptorFactory.FieldDescriptorBuilder builder1 = FieldDescriptorFactory.of("logEventKey");
        FieldTagBuilder builder2 = new FieldTagBuilder();
        builder2.key(1);
        builder1.withTag(builder2.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder builder3 = FieldDescriptorFactory.of("eventCount");
        FieldTagBuilder builder4 = new FieldTagBuilder();
        builder4.key(2);
        builder3.withTag(builder4.build()).build();
        FieldDescriptorFactory.FieldDescriptorBuilder builder5 = FieldDescriptorFactory.of("inferenceDurationStats");
        FieldTagBuilder builder6 = new FieldTagBuilder();
        builder6.key(3);
        builder5.withTag(builder6.build()).build();
    }
    @Override
    public final void encode(Object object, Object contextObject) {
        // A null object fails here, before the context cast is reached.
        Preconditions.checkNotNull(object);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // Always fails; this encoder is a stub.
        throw null;
    }
}
