package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Holds no state, so the one shared INSTANCE is all callers need.
 */
public final class LogEventStatsAltEncoder implements ObjectEncoder {

    /**
     * This is built before the static block below runs. A constructor that touched the descriptor
     * fields would therefore still find them null.
     */
    public static final LogEventStatsAltEncoder INSTANCE = new LogEventStatsAltEncoder();

    public static final FieldDescriptorFactory logEventKeyDescriptor;

    public static final FieldDescriptorFactory eventCountDescriptor;

    public static final FieldDescriptorFactory inferenceDurationStatsDescriptor;

    static {
        // Field numbers here are logEventKey 1, eventCount 2 and inferenceDurationStats 3. They
        // must stay fixed once data has been written with them.
        FieldDescriptorFactory.Builder logEventKeyBuilder = FieldDescriptorFactory.of("logEventKey");
        ProtobufBuilder logEventKeyProperty = new ProtobufBuilder();
        logEventKeyProperty.setTag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
        FieldDescriptorFactory.Builder eventCountBuilder = FieldDescriptorFactory.of("eventCount");
        ProtobufBuilder eventCountProperty = new ProtobufBuilder();
        eventCountProperty.setTag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.build()).build();
        FieldDescriptorFactory.Builder inferenceDurationStatsBuilder = FieldDescriptorFactory.of("inferenceDurationStats");
        ProtobufBuilder inferenceDurationStatsProperty = new ProtobufBuilder();
        inferenceDurationStatsProperty.setTag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // Any context that is not an ObjectEncoderContext throws ClassCastException at this cast.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
