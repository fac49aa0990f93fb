package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Holds no state. Callers share INSTANCE.
 */
public final class LogEventStatsRetryEncoder implements ObjectEncoder {

    /**
     * This is built before the static block below, so the descriptor fields are null during
     * construction.
     */
    public static final LogEventStatsRetryEncoder INSTANCE = new LogEventStatsRetryEncoder();

    public static final FieldDescriptorFactory logEventKeyDescriptor;

    public static final FieldDescriptorFactory eventCountDescriptor;

    public static final FieldDescriptorFactory inferenceDurationStatsDescriptor;

    static {
        // Tags 1 to 3 are wire field numbers for logEventKey, eventCount and
        // inferenceDurationStats. Reassigning any of them breaks decoding of data already written.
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
        // This fails with ClassCastException when the context is not an ObjectEncoderContext.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
