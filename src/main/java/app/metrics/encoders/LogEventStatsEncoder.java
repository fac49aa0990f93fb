package app.metrics.encoders;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless encoder. Callers share the single INSTANCE instead of constructing their own.
 */
public final class LogEventStatsEncoder implements ObjectEncoder {

    /**
     * Java runs static initialisers in textual order, so this instance is created before the
     * descriptors are assigned. A constructor that read them would see null.
     */
    public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

    public static final FieldDescriptorFactory logEventKeyDescriptor;

    public static final FieldDescriptorFactory eventCountDescriptor;

    public static final FieldDescriptorFactory inferenceDurationStatsDescriptor;

    static {
        // Tags 1, 2 and 3 are the field numbers written for each property. Renumbering one makes
        // data encoded earlier decode into the wrong field.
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
        // A context of any other runtime type fails here with ClassCastException.
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Encoding is not supported here; this always throws a NullPointerException.
        throw null;
    }
}
